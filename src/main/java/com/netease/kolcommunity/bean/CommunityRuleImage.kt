/*
 * Holds one rule image; url, height and width get non-null defaults when omitted.
 */
package com.netease.kolcommunity.bean

data class CommunityRuleImage(
    val url: String? = "",
    val height: Int? = 0,
    val width: Int? = 0,
)
