/*
 * Carries a nullable status, a page index and a page size that defaults to 30.
 */
package com.netease.kol.vo

data class DutyPageRequestBean(
    var status: Int?,
    var pageIndex: Int,
    val pageSize: Int = 30
)
