/*
 * Holds a user's MCN link, location, invite status and game configs, with every field nullable.
 */
package com.netease.kol.vo

data class UserMcnInfoBean(
    val userId: Long?,
    val mcnId: Long?,
    val mcnName: String?,
    val province: String?,
    val inviteStatus: Int?,

    val city: String?,
    val district: String?,

    val gameConfigList: List<GameConfig>?
)
