/*
 * Holds one account that can be followed in a lottery task. Every field except id may be null.
 */
package com.netease.kol.vo.lotterydraw

data class LotteryFollowTaskBean(
    val id: Long,
    val accountName: String?,
    val headImg: String?,
    val followStatus: Int?,
    val schema: String?,
)
