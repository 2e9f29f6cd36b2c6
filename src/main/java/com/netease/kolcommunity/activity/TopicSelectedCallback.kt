/*
 * Handles a chosen topic by flagging it in the activity's recommended list, then rebuilds the
 * topic adapter's items from every flagged topic.
 */
package com.netease.kolcommunity.activity

import android.view.View
import com.netease.kolcommunity.bean.TopicDto

/**
 * 话题选择后的回调
 */
class TopicSelectedCallback(
        private val activity: CommunityEditorActivity
): Function1<TopicDto, Unit> {
    override fun invoke(topic: TopicDto) {
        // A null widget adapter counts as zero items, so the selected-widget list is hidden in
        // that case too.
        if (activity.widgetAdapter?.getDataCount() ?: 0 == 0) {
            activity.mBinding.rvSelectedWidget.visibility = View.GONE
        }
        activity.recTopicList.forEach {
            // Every entry with a matching id is flagged, and nothing is unflagged here.
            if (it.id == topic.id) {
                it.isShowInRec = true
            }
        }
        val topics = activity.recTopicList.filterTo(ArrayList()) { it.isShowInRec }
        // A placeholder with a null id goes first; for example, two flagged topics give a
        // three-item list headed by it.
        topics.add(0, TopicDto(null, "add_topic"))
        activity.topicAdapter?.setItems(topics)
    }
}
