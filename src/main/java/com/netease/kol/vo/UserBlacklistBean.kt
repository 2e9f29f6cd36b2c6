package com.netease.kol.vo

/**
 * 拉黑名单 Bean
 * @param state Int
 * @param url String
 * @param message String
 * @param applyStatus Int
 */
data class UserBlacklistBean(
        val state: Int?,
        val url: String?,
        val message: String?,
        val applyStatus:Int?
)
