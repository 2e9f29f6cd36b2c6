/*
 * Data class for a post's setup values; key_name, post_type, post_select and state cannot be null.
 */
package com.netease.kolcommon.bean

data class CommunityRecSetupPostBean(
    val key_name: String,
    val role_id: String?,
    val post_id: String?,
    val post_title: String?,
    val post_topics: String?,
    val post_type: Int,
    val post_select: Int,
    val state: String
)
