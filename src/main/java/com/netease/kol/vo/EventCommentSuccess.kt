package com.netease.kol.vo

/**
 * @Description:    评论成功
 */
data class EventCommentSuccess (val fromWhere: String)
