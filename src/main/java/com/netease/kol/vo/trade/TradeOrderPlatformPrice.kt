/*
 * Holds a platform's quote price and id, which stay mutable, beside fixed non-null hint and unit
 * text.
 */
package com.netease.kol.vo.trade

data class TradeOrderPlatformPrice(
    var quotePrice: Double?,
    var platformId: String?,
    val priceHint: String,
    val priceUnit: String,
)
