/*
 * Holds per-post like state; mutable isLike and playAnimator count in equality and hashCode.
 */
package com.netease.kolcommunity.bean

data class CreateBottomUIBean (var isLike: Boolean, val postId: Long, var playAnimator: Boolean = false)
