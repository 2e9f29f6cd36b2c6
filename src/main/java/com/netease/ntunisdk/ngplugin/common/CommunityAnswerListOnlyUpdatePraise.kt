/*
 * Holds a like state and a like count, plus whether to play the praise animation.
 */
package com.netease.ntunisdk.ngplugin.common

data class CommunityAnswerListOnlyUpdatePraise(
    val isLike: Int?,
    val likeCount: Int?,
    var showAnswerPraiseAnim: Boolean
)
