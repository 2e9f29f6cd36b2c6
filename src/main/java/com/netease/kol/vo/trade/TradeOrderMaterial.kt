/*
 * Pairs a material's title with its link; either may be null.
 */
package com.netease.kol.vo.trade

data class TradeOrderMaterial(
    val materialTitle: String?,
    val materialLink: String?,
)
