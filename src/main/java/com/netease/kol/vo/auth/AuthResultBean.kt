package com.netease.kol.vo.auth

/**
 * 授权结果
 */
data class AuthResultBean(val oauthState: String?, val status: Int?)
