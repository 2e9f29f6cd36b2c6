/*
 * Carries a single optional task id.
 */
package com.netease.kol.vo

data class UserWorksPltFilterBean(
    val taskId: Long?,
)
