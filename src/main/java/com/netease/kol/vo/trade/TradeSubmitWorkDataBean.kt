/*
 * Work data in which all five properties are nullable and read-only, and none has a default.
 */
package com.netease.kol.vo.trade

data class TradeSubmitWorkDataBean(
    val activityId: Long?,
    val auditId: Long?,
    val remarks:String?,
    val materials:List<TradeWorkMaterial>?,
    val gameId: String?
)
