/*
 * Holds one community post as a Parcelable, with counts, content blocks, topics, PK vote data and
 * tracking fields. Likes, comments, votes and animation flags are var, so screens can update them
 * in place. The derived members turn postType, pkVoteType, content and topics into "0"/"1"-style
 * string codes.
 */
package com.netease.kolcommunity.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so the var UI flags are
 * carried across parceling too.
 */
@Parcelize
data class CommunityPostItemBean(
    val answerCount: Int?,
    var commentCount: Int?,
    val id: Long,//帖子ID
    var isLike: Int?,
    var likeCount: Int?,
    val nickname: String?,
    val pkVoteRespList: List<PkVoteDto>?,
    val contentDtoList: List<CommunityPostItemContent>?,//帖子内容列表
    val pkVoteTitle: String?,
    val pkVoteType: Int?,
    val postType: Int?,
    val title: String?,//标题
    val topicDtoList: List<TopicDto>?,//话题
    val parentTopicDtoList: List<TopicDto>?,//父评对应的话题
    val userDeleteStatus: String,
    val iconUrl:String?,
    val userId: Long?,
    var hasVoted: Int? = 0,
    val totalPkVoteNum: Int?,
    val hasHotAnswer: Int?,
    val hotAnswerContent: String?,
    val markType: Int?,
    val publishTime: String?,
    val commentTopicId: Long? = null,
    var pkVoteJoinNum: Int? = 0,
    val parentId: Long?,
    val uxTag: Int?,
    val uxCampaignId: String?,
    val uxRes: String?,
    val parentLikeCount: Int?,
    val parentUserId: Long?,
    val sourceType: Int?,
    var showPkAnimation: Boolean = false,
    var showAnswerPraiseAnim: Boolean = false,
    var pushId: String?,
) : Parcelable {
    /**
     * Usage code derived from postType and pkVoteType.
     */
    val postTypeForUsage: String
        get() = if (postType == 2) {
            "4"
        } else if (postType == 0) {
            // Worked cases: postType 0 with pkVoteType null gives "0", pkVoteType 0 gives "1", any
            // other value gives "2"; postType 2 gives "4"; any other postType, including null,
            // gives "3".
            if (pkVoteType != null) {
                if (pkVoteType == 0) {
                    "1"
                } else {
                    "2"
                }
            } else {
                "0"
            }
        } else {
            "3"
        }


    /**
     * Checks only the first text block (contentType 0) and the first picture block (contentType
     * 1); returns "1" if either has a non-empty imgList, else "0", including when contentDtoList
     * is null.
     */
    fun isPicture(): String {
        val textList = contentDtoList?.filter { it.contentType == 0 }
        val pictureList = contentDtoList?.filter { it.contentType == 1 }
        if (textList?.isNotEmpty() == true) {
            val size = textList[0].imgList?.size
            if (size != null) {
                if (size > 0) {
                    return "1"
                }
            }
        }
        if (pictureList?.isNotEmpty() == true) {
            val size = pictureList[0].imgList?.size
            if (size != null) {
                if (size > 0) {
                    return "1"
                }
            }
        }
        return "0"
    }

    fun isTopic(): String = if (topicDtoList?.isNotEmpty() == true) "1" else "0"
    /**
     * Gives "1" in the same cases where postTypeForUsage gives "1" or "2".
     */
    fun isVote(): String = if (postType == 0 && pkVoteType != null) "1" else "0"

}
