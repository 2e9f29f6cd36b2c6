/*
 * Opens the community search activity for a tapped topic, passing its title and id as the
 * search_topic and search_topic_id extras. It then records a topic click carrying the topic and
 * post ids.
 */
package com.netease.kolcommunity.activity

import android.content.Intent
import com.netease.kolcommon.usage.KolUsage

class TopicClickListener(private val activity: CommunityPostDetailActivity) :
        (String, Long) -> Unit {
    override fun invoke(title: String, topicId: Long) {
        val intent = Intent(activity, CommunitySearchActivity::class.java)
        intent.putExtra("search_topic", title)
        intent.putExtra("search_topic_id", topicId)
        activity.startActivity(intent)
        KolUsage.trackButtonClick(
            "点击【话题】",
            "topic",
            CommunityPostDetailActivity.Launcher.typeName(activity.contentType),
            mapOf(
                "topic_id" to topicId.toString(),
                "post_id" to activity.postId.toString()
            )
        )
    }

}
