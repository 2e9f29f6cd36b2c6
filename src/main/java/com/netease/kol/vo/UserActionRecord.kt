/*
 * Holds one user action record; every field is nullable, so missing values arrive as null.
 */
package com.netease.kol.vo

data class UserActionRecord(
    val userId: Long?,
    val actionType: Int?,
    val createTime: Long?,
    val validHour: Int?,
    val busId: String?,
    val actionJumpType: Int?,
    val modifyTime: Long?,
)
