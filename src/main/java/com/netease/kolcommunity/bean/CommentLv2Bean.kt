package com.netease.kolcommunity.bean

/**
 * Every field is nullable, so keys missing from a response become null. Callers must null-check
 * before use, counts included.
 */
data class CommentLv2Bean(
    var praise: Int?,
    // 评论id
    var id: Long?,
    // 话题id
    var topicId: Long?,
    // 评论内容
    var content: String?,
    // 评论时间
    var createTime: Long?,
    // 图片url
    var photoWapUrls: List<String>?,
    // 点赞数量
    var praiseNumber: Int?,
    // 回复用户名
    var replyNickname: String?,
    // 用户id
    var userId: Long?,
    // 用户名
    var userNickname: String?,
    // 用户等级
    var level: Int?,
    // 用户头像
    var iconUrl: String?,
    // 头像框
    var avatarFrame: String?,
    // 是否是作者
    var isAuthor: Int?,
    // 用户身份类型
    var userRoleType: Int?,
    val uxTag: Int?,
    val uxCampaignId: String?,
    val uxRes: String?,
)
