/*
 * Describes one trade-order entry as an immutable record: activity, game, platforms and partner
 * configs, content type codes, a quoted price range with unit, and a report window.
 */
package com.netease.kol.vo.trade

import com.netease.kol.vo.UserThirdAuthPlatformInfo

/**
 * Every field is nullable, so callers must handle absent values; the report times stay raw
 * strings.
 */
data class TradeOrderItemBean(
    val activityId: Long?,
    val activityTitle: String?,
    val gameName: String?,
    val platformIds: List<Long>?,
    val partnerConfigList: List<UserThirdAuthPlatformInfo>?,
    val contentTypes: List<Int>?,
    val quoteType: Int?,
    val quotePrice: Double?,
    val quotePriceTop: Double?,
    val priceUnit: String?,
    val reportStartTime: String?,
    val reportEndTime: String?,
    val activityImg: String?,
)
