/*
 * Carries two nullable integers, isLike and likeCount, with value equality.
 */
package com.netease.ntunisdk.ngplugin.common

data class CommunityPostListOnlyUpdatePraise(val isLike: Int?, val likeCount: Int?)
