/*
 * Paged rule config: page and size counts plus a list that may contain null entries.
 */
package com.netease.kolcommunity.bean

data class CommunityRuleConfig(
    val totalPage: Int?,
    val totalSize: Int?,
    val list: List<CommunityRuleConfigContent?>?
)
