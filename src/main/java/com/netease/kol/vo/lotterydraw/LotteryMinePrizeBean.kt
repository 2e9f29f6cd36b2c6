/*
 * Holds one prize record for the user, with its reward, delivery status and address details. Only
 * id is non-null, so callers must handle null for every other field.
 */
package com.netease.kol.vo.lotterydraw

data class LotteryMinePrizeBean(
    val addressId: Long?,
    val chooseAddr: String?,
    val createTime: Long?,
    val detailAddr: String?,
    val exchangeCode: String?,
    val gameId: String?,
    val id: Long,
    val mobile: String?,
    val platformCode: String?,
    val realName: String?,
    val rewardIconImg: String?,
    val rewardName: String?,
    val rewardNum: Float?,
    val rewardType: Int?,
    val rewardValue: Float?,
    val sendMethod: String?,
    val sendStatus: Int?,
    val taskId: Long?,
    val userId: Long?,
)
