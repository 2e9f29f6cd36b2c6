package com.netease.kolcommon.bean

//提交回答
data class CommunityRecSubmitAnswerBean(
    val key_name: String,
    val role_id: String?,
    val post_ask_id: String?,
    val role_ask_id: String?,
    val like_ask_cnt: Int?,
    val answer_ask_cnt: Int?,
    val post_id: String?,
    val post_topics: String?,
    val state: String
)
