/*
 * Holds an id with paging and sort values, all of them nullable.
 */
package com.netease.kolcommunity.bean

data class RequestAnswerListBean(
    val id: Long?,
    val pageIndex: Int?,
    val pageSize: Int?,
    val sortType: Int?
)
