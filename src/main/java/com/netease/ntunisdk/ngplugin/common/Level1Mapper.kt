/*
 * Copies a first-level comment bean into a CommunityCommentItem.Level1 row for the comment list.
 * It renames some fields and fills fallbacks for optional ones.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommunityCommentItem

/** Maps a first-level comment bean to the comment list's Level1 row. */
class Level1Mapper {

    fun toLevel1(bean: CommentLv1Bean): CommunityCommentItem.Level1 {
        // likeNum comes from praiseNumber and userName from userNickname. contentImgUrl takes only
        // the first photo: ["a","b"] gives "a", and a null or empty list gives "". level2Count is
        // the size of subComments, or 0 when that list is null.
        return CommunityCommentItem.Level1(
            id = bean.id,
            topicId = bean.topicId,
            content = bean.content,
            iconUrl = bean.iconUrl,
            createTime = bean.createTime,
            likeNum = bean.praiseNumber,
            userName = bean.userNickname,
            userId = bean.userId,
            contentImgUrl = bean.photoWapUrls?.takeIf { it.isNotEmpty() }?.get(0) ?: "",
            userRoleType = bean.userRoleType,
            praise = bean.praise,
            level2Count = bean.subComments?.size ?: 0,
            uxTag = bean.uxTag,
            uxCampaignId = bean.uxCampaignId,
            uxRes = bean.uxRes,
            totalLikeCommentCnt = bean.totalLikeCommentCnt
        )
    }
}
