package com.netease.kol.vo.auth

/**
 * 请求授权状态的数据结构
 * @param platformCode 平台标识符
 * @param oauthState 授权状态标识
 */
data class RequestMagicAuthState(
    val platformCode: String?,
    val oauthState: String?
)
