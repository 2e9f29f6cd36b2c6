/*
 * Holds one page of answer posts together with total page and item counts, all of which may be
 * null.
 */
package com.netease.kolcommunity.bean

data class AnswerListResponseBean(
    val list: List<CommunityPostItemBean>?,
    val totalPage: Int?,
    val totalSize: Int?
)
