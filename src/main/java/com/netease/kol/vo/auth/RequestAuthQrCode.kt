package com.netease.kol.vo.auth

/**
 * 请求授权二维码的数据结构
 * @param platformCode 平台标识符
 * @param mode 模式
 * @param redirectUrl 重定向地址
 */
data class RequestAuthQrCode(
    val platformCode: String?,
    val mode: Int?,
    val redirectUrl: String?
)
