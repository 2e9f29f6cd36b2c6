package com.netease.ntunisdk.ngplugin.common

import android.text.style.ClickableSpan
import android.view.View
import com.netease.kolcommunity.bean.TopicDto

/** The click span on a "#topic" in a post's text (missing from the tree; written from CommunityPostDetailAdapter, its caller). */
class TopicClickSpan(
    val dto: TopicDto,
    val onTopicClick: ((topicTitle: String, topicId: Long) -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Same rules as the adapter's topic click: an empty title does nothing; a missing id is passed as 0.
        val title = dto.title
        if (title.isNullOrEmpty()) return
        onTopicClick?.invoke(title, dto.id ?: 0L)
    }
}
