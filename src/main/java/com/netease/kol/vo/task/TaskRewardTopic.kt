package com.netease.kol.vo.task

/**
 * @description 话题
 */
data class TaskRewardTopic(
    val subject: String?,
    val subjectId: Long?,
    val jackpotList: List<TaskRewardPool>?,
)
