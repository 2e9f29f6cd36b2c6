/*
 * Request body for binding: quickPayId, reserved mobile, bankNo, auth code and an integer optType.
 */
package com.netease.kol.vo.wallet

data class RequestBindBankCard(
    val quickPayId: String,
    val reserveMobile: String,
    val bankNo: String,
    val authCode: String,
    val optType: Int
    )
