/*
 * Filter and paging parameters for a paper list request; nullable lists and defaulted fields let
 * callers leave a filter unset.
 */
package com.netease.kol.vo

data class PaperRequestBean(
    var orderType: Int,
    var contentTypeList: ArrayList<Int>?,
    var gameIdList: ArrayList<String>?,
    var platformList: ArrayList<String>?,
    var pageIndex: Int,
    val pageSize: Int,
    val isContributeTask: Int = 0,
    var priceInterval: ArrayList<Int>? = null, // prize filter positions (FilterPaperDataMgr)
    var deadlineList: ArrayList<Int>? = null // deadline filter positions (FilterPaperDataMgr)
)
