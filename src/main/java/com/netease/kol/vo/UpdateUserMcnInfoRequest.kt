/*
 * Request to update a user's MCN id, games and province, city and district.
 */
package com.netease.kol.vo

data class UpdateUserMcnInfoRequest(
    val userId: Long?,
    val mcnId: Long?,
    val gameIdList: MutableList<String>?,
    val province: String?,
    val city: String?,
    val district: String?
)
