/*
 * Holds one top-level comment with its author, reactions, images and nested CommentLv2Bean
 * replies. Every property is nullable, so callers must handle missing values.
 */
package com.netease.kolcommunity.bean

/**
 * As a data class, equality, hashCode and copy() use all these constructor properties. uxTag,
 * uxCampaignId, uxRes and totalLikeCommentCnt are read-only, so changing them needs copy(), while
 * every other property can be reassigned in place.
 */
data class CommentLv1Bean(
        var taskId: Long?,
        var logo: String?,
        var partnerName: String?,
        var taskTitle: String?,
        var content: String?,
        var createTime: Long?,
        var currentTime: Long?,
        var floor: Int?,
        var photoWapUrls: MutableList<String>?,
        var subComments: MutableList<CommentLv2Bean>?,
        var id: Long?,
        var praiseNumber: Int?,
        var commentCount: Int?,
        var topicId: Long?,
        var iconUrl: String?,
        var praise: Int?,
        var userId: Long?,
        var userNickname: String?,
        var level: Int?,
        var avatarFrame: String?,
        var isAuthor: Int?,
        var userRoleType: Int?,
        val uxTag: Int?,
        val uxCampaignId: String?,
        val uxRes: String?,
        val totalLikeCommentCnt:  Int?,
)
