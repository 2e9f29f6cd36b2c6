/*
 * Pairs an id with a user message id, and only userMessageId can be reassigned.
 */
package com.netease.kol.vo.msgcenter

data class SingleCommentRequestBean(
    val id: Long?,
    var userMessageId: Long?
)
