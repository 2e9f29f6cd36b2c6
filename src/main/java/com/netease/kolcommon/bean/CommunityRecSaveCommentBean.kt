/*
 * Holds one comment's identifiers and counts as a data class; only key_name is non-nullable.
 */
package com.netease.kolcommon.bean

/**
 * The ask and recomment fields are mutable and default to "-1" or -1, so callers may omit them.
 */
data class CommunityRecSaveCommentBean(
    val key_name: String,
    val role_id: String?,
    val scene_id: Int?,
    val post_id: String?,
    val role_post_id: String?,
    val like_cnt: Int?,
    val comment_cnt: Int?,
    var post_ask_id: String? = "-1",
    var role_ask_id: String? = "-1",
    var like_ask_cnt: Int? = -1,
    var answer_ask_cnt: Int? = -1,
    val comment_id: String?,
    val total_like_comment_cnt: Int?,
    var recomment_id: String? = "-1",
    var like_recomment_cnt: Int? = -1,
    var recomment_cnt: Int? = -1,
    val state: String?
)
