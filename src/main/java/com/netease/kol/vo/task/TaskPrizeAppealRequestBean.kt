package com.netease.kol.vo.task

/**
 * @description 中奖申诉
 */
data class TaskPrizeAppealRequestBean(
    val activityId: Long?,//当前申诉活动id
    val appealContent: String?,//申诉内容
)
