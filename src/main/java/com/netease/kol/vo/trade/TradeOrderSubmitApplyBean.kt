/*
 * Immutable data class for an order application: only activityId must be passed to the
 * constructor, and every other property defaults to null and can be reassigned later.
 */
package com.netease.kol.vo.trade

data class TradeOrderSubmitApplyBean(
    val activityId: Long?,
    var submitEarliestTime:String? = null,
    var quotePrice:Double? =null,
    var applyDesc:String? = null,
    var contactType:Int? = null,
    var contactWay:String? = null,
    var partnerCodes:List<String>? = null,
    var materials:List<TradeOrderMaterial>? = null,
    var gameId:String? = null,
    var activityType:String? = null,
    var platformoffer:List<TradeOrderPlatformPrice>? = null,
    var auditId:Long? =null
)
