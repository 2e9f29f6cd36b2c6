/*
 * Wraps one page of TradeOrderItemBean entries with nullable page and item totals.
 */
package com.netease.kol.vo.trade

data class TradeOrderListBean(
    val list: List<TradeOrderItemBean>?,
    val totalPage: Int?,
    val totalSize: Int?,
)
