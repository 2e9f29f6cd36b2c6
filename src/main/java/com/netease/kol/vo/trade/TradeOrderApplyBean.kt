package com.netease.kol.vo.trade

/**订单申请列表Bean
 */
data class TradeOrderApplyBean(
    val list: List<TradeOrderApplyItemBean>?,
    val totalPage: Int?,
    val totalSize: Int?,
)
