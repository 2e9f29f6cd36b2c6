/*
 * Holds one immutable record whose fields are all nullable, with value-based equality and copy
 * from being a data class.
 */
package com.netease.kol.vo.trade

/**
 * No parameter has a default, so each must be passed explicitly, even as null.
 */
data class TradeWorkBoardDetailBean(
    val activityId: Long?,
    val auditId: Long?,
    val status: Int?,
    val auditReason: String?,
    val applyTime: String?,
    val remarks: String?,
    val materials: List<TradeWorkMaterial>?,
    val settlePrice: Double?,
    val priceUnit: String?,
    val reportCollectType: Int?,
    val gameId: String?,
    val quotePrice: Double?,
    val submitEarliestTime: Long?,
    val contactType: Int?,
    val contactWay: String?,
    val platformoffer: List<TradeOrderPlatformPrice>?,
    val applyDesc: String?,
    val partnerCodes: List<String>?,
)
