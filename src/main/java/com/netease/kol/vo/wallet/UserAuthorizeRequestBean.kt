/*
 * Holds an integer type plus nullable real name, papers type and ID card values.
 */
package com.netease.kol.vo.wallet

data class UserAuthorizeRequestBean(
    val type: Int,
    val realName: String?,
    val papersType: Int?,
    val idCard: String?
)
