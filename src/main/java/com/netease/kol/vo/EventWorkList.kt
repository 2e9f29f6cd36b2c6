/*
 * Holds one work entry for a list: author, engagement counts, reward and category, each nullable
 * with a zero or empty default.
 */
package com.netease.kol.vo

/**
 * Only rank is a var, so it can change after construction.
 */
data class EventWorkList(
    val id: Long? = 0L,
    val userId: Long? = 0L,
    val nickName: String? = "",
    val iconUrl: String? = "",
    val likeCount: Long? = 0L,
    val playCount: Long? = 0L,
    val commentCount: Long? = 0L,
    val thirdWorksId: String? = "",
    val title: String? = "",
    val coverImg: String? = "",

    val rewardMoney: Float? = 0f,
    val itemCount: Int? = 0,

    var rank: Int? = 0,
    val nickname: String? = "",
    val collectCategory: String? = ""

)
