package com.netease.kol.vo.trade

/**订单申请列表单项Bean
 */
data class TradeOrderApplyItemBean(
    val activityId: Long?,
    val auditId: Long?,
    val applyTime: String?,
    val status: Int?,
    val auditReason: String?,
)
