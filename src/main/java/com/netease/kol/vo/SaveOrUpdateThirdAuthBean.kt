/*
 * Mutable data holder for a third-party account's profile; only partnerCode and fansNum cannot be
 * null.
 */
package com.netease.kol.vo

data class SaveOrUpdateThirdAuthBean(
    var partnerCode: String,
    var nickname:String?,
    var homepage:String?,
    var avatar:String?,
    var fansNum:Int,
    var partnerNo:String?,
    var welfareYard:String?,
    var id:Long?,
    var actualFanNum:String?
)
