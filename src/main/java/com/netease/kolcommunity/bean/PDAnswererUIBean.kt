/*
 * Holds the answerer's display data for the UI, and every field may be null.
 */
package com.netease.kolcommunity.bean

data class PDAnswererUIBean(
    val userId: Long?,
    val nickName: String?,
    val publishTime: String?,
    val userIcon: String?
)
