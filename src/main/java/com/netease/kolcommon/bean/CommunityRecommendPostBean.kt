/*
 * Carries one post-browse record whose key_name defaults to "post_browse"; role_id is the only
 * non-nullable value.
 */
package com.netease.kolcommon.bean

/**
 * No parameter but key_name has a default, so each caller passes every field, null where absent.
 */
data class CommunityRecommendPostBean(
    val key_name: String = "post_browse",
    val role_id: String,
    val post_id :String?,
    val rerole_id :String? ,
    val post_type :Int?,
    val like_cnt :Int?,
    val post_list :String?,
    val post_ask_id :String?,
    val role_ask_id :String?,
    val like_ask_cnt :Int?,
    val push_id :String?,
    val repush_id :String?,
    val state: String?,
    val browse_type :Int?,
    val page_num :Int?,
    val scene_id :Int?,
    val query :String?,
    val topic_id :Long?,
    val tag :Int?,
    val campaign_id: String?,
    val res :String?,
    val comment_cnt :Int?,
    val answer_ask_cnt :Int?
    )
