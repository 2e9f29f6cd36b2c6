package com.netease.kol.vo.task

/**
 * @Description 未提交活动数量
 */
data class TaskNotSubmitCountBean(
    val unSubmittedNum: Int?
)
