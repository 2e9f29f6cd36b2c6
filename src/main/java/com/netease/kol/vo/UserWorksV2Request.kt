/*
 * Holds paging and filter values; every field has a default, so it builds with no arguments.
 */
package com.netease.kol.vo

data class UserWorksV2Request(
    var taskId: Long = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var platform: Int? = null,
    var userId: Long? = null
)
