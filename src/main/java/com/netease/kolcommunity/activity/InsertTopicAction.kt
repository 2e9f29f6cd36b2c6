/*
 * Shows the topic list dialog, then records the insert-topic button click for usage tracking, and
 * does nothing else.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.usage.KolUsage

/**
 * click item -> insert topic
 */
class InsertTopicAction(private val activity: CommunityEditorActivity): ()->Unit {
    override fun invoke() {
        activity.showTopicListDialog()
        KolUsage.trackButtonClick("点击【插入话题】","insert_topic",activity.getPageName(), null)
        return
    }
}
