/*
 * Holds one banner record; key_name defaults to "banner", and only the three banner_ fields may be
 * null.
 */
package com.netease.kolcommon.bean

data class CommunityRecommendBannerBean(
    val key_name: String = "banner",
    val push_id: String,
    val state: String,
    val role_id: String,
    val banner_id: String?,
    val banner_title: String?,
    val banner_list: String?
)
