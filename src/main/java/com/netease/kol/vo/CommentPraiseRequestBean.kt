/*
 * Value holder pairing an Int topicId with a Long replyId.
 */
package com.netease.kol.vo

data class CommentPraiseRequestBean(val topicId: Int, val replyId: Long)
