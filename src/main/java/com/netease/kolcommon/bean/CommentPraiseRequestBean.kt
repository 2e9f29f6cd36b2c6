/*
 * Pairs a topic id with a reply id for a praise request.
 */
package com.netease.kolcommon.bean

data class CommentPraiseRequestBean(
    val topicId: Int, // 动态id
    val replyId: Long // 回复id
)
