/*
 * Carries a page number, sort type and optional game ids; page size defaults to ten.
 */
package com.netease.kol.vo

data class ExcellentWorkRequestBean (
    val pageSize: Int = 10,
    var pageNum:Int,
    var sortType: Int,
    var gameIdList:List<String>?
)
