package com.netease.kol.vo.auth

/**
 * 授权二维码信息
 */
data class AuthQrCodeBean(
    val oauthState: String?,
    val url: String?,
    val pcUrl: String?,
    val qrCode: String?
)
