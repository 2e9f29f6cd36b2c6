/*
 * Holds one page of first-level comments, with total page and comment counts; every field may be
 * null.
 */
package com.netease.kolcommunity.bean

data class CommunityCommentBean(
    val list: List<CommentLv1Bean>?,
    val totalPage: Int?,
    val totalSize: Int?
)
