package com.netease.kol.vo.lotterydraw

/**
 * 兑奖结果
 */
data class LotteryResult(
    val prizeInfo: LotteryPrizeInfo?, //兑奖信息
    val ticketNum: Int? //总共剩余可领取奖券张数
)
