/*
 * One partner platform entry, in which only contentType can be reassigned after construction.
 */
package com.netease.kol.vo.trade

data class TradePlatformBean(
    val postType:Int?,
    val partnerCode:String?,
    val partnerName:String?,
    val partnerIcon:String?,
    var contentType:Int?,
)
