/*
 * Holds one post's answer and like state for the UI; the counts, like flag and animation marker
 * can change in place.
 */
package com.netease.kolcommunity.bean

data class PDAnswerAndLikeUIBean(
    val postId: Long,
    var answerCount: Int,
    var likeCount: Int,
    var isLike: Int,
    val showLikeBtn: Boolean = true,
    var playAnimator: Boolean = false //标记次条目要开始执行点赞的动画
)
