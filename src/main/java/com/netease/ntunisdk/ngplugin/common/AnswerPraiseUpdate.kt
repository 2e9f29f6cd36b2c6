package com.netease.ntunisdk.ngplugin.common

/** Change payload for a post row whose praise changed: only the like views are rebound. */
data class AnswerPraiseUpdate(
    val isLike: Int?,
    val likeCount: Int?,
    val showAnswerPraiseAnim: Boolean,
)
