/*
 * Holds one nullable rule section whose contentConfigDtoList nests second-level entries, each
 * possibly carrying images.
 */
package com.netease.kolcommunity.bean

data class CommunityRuleConfigContent(
    val id: Long?,
    val positionName: String?,
    val title: String?,
    val serialNum: Int?,
    val configType: Int?,
    val contentConfigDtoList: List<CommunityRuleSecondLevelContent>?,
    val status: Int?,
)
