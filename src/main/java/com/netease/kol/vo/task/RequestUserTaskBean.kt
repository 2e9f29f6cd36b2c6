/*
 * Holds paging for a user query; platformList and orderType default to null.
 */
package com.netease.kol.vo.task

data class RequestUserTaskBean(
    val userId: Long?,
    val pageIndex:Int,
    val pageSize:Int,
    val platformList: List<Int>? = null,
    val orderType: Int? = null
)
