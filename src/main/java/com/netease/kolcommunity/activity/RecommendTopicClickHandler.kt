/*
 * Applies a tapped recommended topic to the editor, hides it from the recommendations, refreshes
 * the topic adapter and reports the click.
 */
package com.netease.kolcommunity.activity

import android.view.View
import com.netease.kolcommunity.bean.EditorWidgetBean
import com.netease.kolcommunity.bean.TopicDto
import com.netease.kolcommon.usage.KolUsage

class RecommendTopicClickHandler(private val activity: CommunityEditorActivity): (TopicDto)->Unit  {
    override fun invoke(it: TopicDto) {
        // editorType 1 adds the topic as a code 101 widget and shows the widget list if it is
        // hidden; other types insert it into the text.
        if(activity.editorType == 1) {
            if (activity.mBinding.rvSelectedWidget.visibility == View.GONE) {
                activity.mBinding.rvSelectedWidget.visibility = View.VISIBLE
            }
            // 101: topic widget
            activity.widgetAdapter?.addItems(mutableListOf(EditorWidgetBean(101, it, null)))
        } else {
            activity.mBinding.etContent.insertTopic(it)
        }

        activity.recTopicList.find { tmp -> tmp.id == it.id }?.isShowInRec = false
        val topicList = activity.recTopicList.filterTo(ArrayList<TopicDto>()) { tmp -> tmp.isShowInRec }
        if (activity.editorType == 1) {
            // This placeholder keeps the list non-empty in type 1, so clear only runs for other
            // types once every topic is used.
            topicList.add(0, TopicDto(null, "add_topic"))
        }
        if (topicList.size > 0) {
            activity.topicAdapter?.setItems(topicList)
        } else {
            activity.topicAdapter?.clear()
        }
        KolUsage.report("topic_id", it.id.toString(), "点击【推荐话题】", "recommended_topic", activity.getPageName())
    }
}
