/*
 * Holds one page of community post items and the total page count; both may be null.
 */
package com.netease.kolcommunity.bean

data class CommunityPostBean(
    val list: List<CommunityPostItemBean>?,
    val totalPage: Int?
)
