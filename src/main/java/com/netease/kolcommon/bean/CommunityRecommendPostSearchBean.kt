/*
 * Carries one post-search record; key_name defaults to "post_search", state and role_id are
 * non-nullable.
 */
package com.netease.kolcommon.bean

data class CommunityRecommendPostSearchBean(
    val key_name: String = "post_search",
    val state: String,
    val role_id: String,
    val query: String?,
    val match_res: String?
)
