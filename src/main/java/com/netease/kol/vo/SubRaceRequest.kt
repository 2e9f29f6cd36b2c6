package com.netease.kol.vo

/**
 * 提交比赛
 */
data class SubRaceRequest(
    var id: Long?,
    var platform: Int?,
    var taskId: Long?,
    var gameId: String?,
    var collectCategory: Int?
)
