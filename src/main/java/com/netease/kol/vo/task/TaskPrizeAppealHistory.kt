package com.netease.kol.vo.task

/**
 * @description 中奖申诉 历史记录
 */
data class TaskPrizeAppealHistory(
    val dealtTime: Long?,
    val dealtMsg: String?,
)
