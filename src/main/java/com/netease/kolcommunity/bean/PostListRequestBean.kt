/*
 * Holds paging and filter values; pageSize defaults to 20 when not given.
 */
package com.netease.kolcommunity.bean

data class PostListRequestBean(
    val sortType: Int,
    var title: String?,
    val topicId: Long?,
    val pageIndex: Int,
    val pageSize: Int = 20
)
