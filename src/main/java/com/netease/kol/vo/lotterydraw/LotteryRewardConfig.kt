package com.netease.kol.vo.lotterydraw

// General prize configuration
data class LotteryRewardConfig (
    var id: Long?,
    val lotteryConfigId: Long?,
    val platformCode: String?,
    val rewardIconImg: String?,
    val rewardName: String?,
    var rewardId: Long?,
    val rewardNum: Float?,
    val rewardProbability: Float?,
    val rewardType: Int?,
    val rewardValue: Float?,
    val sendMethod: String?, // Delivery method
    val serialNum: Int?,
    val status: Int?,
    val taskId: Long?,
    var exchangeCode: String?
)
