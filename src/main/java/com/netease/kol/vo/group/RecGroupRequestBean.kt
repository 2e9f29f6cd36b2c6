package com.netease.kol.vo.group

/**
 * Describe：推荐群组列表请求体
 */
data class RecGroupRequestBean(
    val interestedGameId: String,
    val pageIndex: Int,
    val pageSize: Int = 3
)
