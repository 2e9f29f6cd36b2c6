/*
 * Request holding only the required, non-null user ID.
 */
package com.netease.kolcommunity.bean

data class UserPostTabRequestBean(
    /** 用户ID */
    val userId: Long
)
