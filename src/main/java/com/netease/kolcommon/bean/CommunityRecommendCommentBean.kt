package com.netease.kolcommon.bean

/**
 * Only key_name has a default; every other field must be passed, with null allowed for all but
 * role_id, comment_type and state. Named arguments avoid mixing up the many same-typed fields.
 */
data class CommunityRecommendCommentBean(
    val key_name: String = "comment_browse", // 数据埋点标识
    val role_id: String,//当前登录的 KOL、粉丝userID
    val scene_id: Int?,// 场景id
    val post_id: String?,// KOL帖子id
    val rerole_id: String?,// 发帖作者的kol userID
    val like_cnt: Int?,// 帖子点赞量
    val post_ask_id: String?,// 帖子对应问答卡ID askid
    val like_ask_cnt: Int?,// 问答卡点赞量
    val comment_list_sort: String?,// 评论列表排序
    val comment_id: String?,// 评论id
    val comment_type: Int,//评论类型
    val recomment_id: String?,//回复评论id
    val like_comment_cnt: Int?,// 评论点赞量
    val browse_type: Int?,// 浏览类型
    val page_num: Int?,// 页码
    val push_id: String?,// 推荐id
    val repush_id: String?,// 预推荐id
    val state: String, // 状态
    val tag: Int?,
    val campaign_id: String?,
    val res: String?,
    val recomment_cnt: Int?,// 点击评论的子评论的量
    val total_like_comment_cnt: Int?,// 评论总点赞量
)
