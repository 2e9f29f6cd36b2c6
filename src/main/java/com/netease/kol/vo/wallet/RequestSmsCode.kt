/*
 * Request pairing the reserved mobile number with bankNo, both non-null strings.
 */
package com.netease.kol.vo.wallet

data class RequestSmsCode(
    val reserveMobile: String,
    val bankNo: String
    )
