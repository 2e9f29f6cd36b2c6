/*
 * Lottery draw settings: images, texts, colours, rewards and ticket count.
 */
package com.netease.kol.vo.lotterydraw

/**
 * Only id and taskId are non-null; ticketNum is the sole var, so it can be updated in place.
 */
data class LotteryConfigData constructor(
    val descCont: String?,
    val descTitle: String?,
    val drawBgImg: String?,
    val drawButtonImg: String?,
    val drawSelectImg: String?,
    val drawTitle: String?,
    val id: Long,
    val platformCode: String?,
    val rewardConfigs: List<LotteryRewardConfig>?,
    val styleType: Int?,
    val taskId: Long,
    val taskSupplement: String?,
    val taskTitle: String?,
    val ticketNumColor: String?,
    var ticketNum: Int?,
    val rewardNameColor: String?,
    val openStatus: Int?
)
