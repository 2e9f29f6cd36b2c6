/*
 * Carries one topic list plus its paging totals, and every field may be null.
 */
package com.netease.kolcommunity.bean

data class EditorTopicsBean(
    val list: List<TopicDto>?,
    val totalPage: Int?,
    val totalSize: Int?
)
