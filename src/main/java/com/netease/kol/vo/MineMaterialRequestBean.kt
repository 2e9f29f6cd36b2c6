/*
 * Paged query; only pageIndex is required, and pageSize and approveStatus both default to 30.
 */
package com.netease.kol.vo

data class MineMaterialRequestBean(
    var pageIndex: Int,
    val pageSize: Int = 30,
    val approveStatus: Int = 30,
)
