/*
 * Mutable paged request with a sort order and optional platform and game filters.
 */
package com.netease.kol.vo

data class TaskDetailListRequestBean(
    // 排序规则
    var orderType: Int,
    // 平台列表
    var platformList: MutableList<Int>?,
    // 游戏列表
    var gameIdList: MutableList<String>?,
    // 页码
    var pageIndex: Int,
    // 每页条数
    var pageSize: Int
)
