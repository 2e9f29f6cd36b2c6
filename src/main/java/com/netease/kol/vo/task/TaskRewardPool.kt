package com.netease.kol.vo.task

/**
 * @description 奖池
 */
data class TaskRewardPool(
    val jackpotName: String?,
    val jackpotId: Long?,
    var winnerList: List<AwardFirstOption>?,
)
