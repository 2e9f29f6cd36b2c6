/*
 * Holds three nullable values: a topic id, comment text and reply id.
 */
package com.netease.kolcommunity.bean

data class PostDetailSaveCommentBean(
    val topicId: Long?,
    val content: String?,
    val replyId: Long?
)
