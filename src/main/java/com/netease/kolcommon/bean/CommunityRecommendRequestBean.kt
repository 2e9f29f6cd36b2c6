/*
 * Holds a single non-nullable string field, d, with no default.
 */
package com.netease.kolcommon.bean

data class CommunityRecommendRequestBean(
    val d: String
)
