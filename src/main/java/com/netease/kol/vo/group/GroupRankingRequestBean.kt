package com.netease.kol.vo.group

/**
 * Paging starts at pageIndex 1; userId and pageSize are val, so they are fixed at construction.
 */
data class GroupRankingRequestBean(
    // 群组ID
    var groupId: String? = null,
    // 任务ID
    var taskId: Long? = null,
    // 排行类型
    var rankType: Int = 0,
    // 平台ID
    var partnerCode: String? = null,
    // 天数
    var day: Int? = null,
    // 用户名
    var name: String? = null,
    // 用户id
    val userId: Long? = null,
    // 页码
    var pageIndex: Int = 1,
    // 页面大小，排行分页大小默认20条
    val pageSize: Int = 20,
)
