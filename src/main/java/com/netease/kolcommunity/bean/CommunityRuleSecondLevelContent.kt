/*
 * Holds one second-level rule entry: title, order number, business type and code, description,
 * status, and an optional image list with two image-related integers.
 */
package com.netease.kolcommunity.bean

data class CommunityRuleSecondLevelContent(
    val title: String?,
    val serialNum: Int?,
    val busType: Int?,
    val busCode: String?,
    val description: String?,
    val status: Int?,
    val imgLocation: Int?,
    val imgList: List<CommunityRuleImage>?,
    val imgShowed: Int?,
)
