package com.netease.kol.vo.task

/**
 * @description 中奖申诉
 */
data class TaskPrizeAppealInfo(
    val status: Int?, // 申诉状态
    val appealCnt: Int?,//申诉次数
    val appealEndTime: Long?,// 申诉截止时间
    val applyList: List<TaskPrizeAppealHistory>?,//所有申诉记录
)
