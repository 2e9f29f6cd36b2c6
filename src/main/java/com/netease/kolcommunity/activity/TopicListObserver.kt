/*
 * Appends fetched recommended topics to the editor's list and adapter; a null or empty list
 * changes nothing.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.EditorTopicsBean

class TopicListObserver(private val activity: CommunityEditorActivity): (EditorTopicsBean)->Unit {
    override fun invoke(it: EditorTopicsBean) {
        if (!it.list.isNullOrEmpty()) {
            activity.recTopicList.addAll(it.list)
            // Resets every entry to shown, including ones hidden earlier.
            activity.recTopicList.forEach {
                it.isShowInRec = true
            }
            activity.topicAdapter?.appendItems(it.list)
        }
    }
}
