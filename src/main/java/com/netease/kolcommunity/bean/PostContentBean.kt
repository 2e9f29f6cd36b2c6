/*
 * Holds the values for a post being composed; only the title is non-null, and it defaults to an
 * empty string.
 */
package com.netease.kolcommunity.bean

data class PostContentBean(
    var title: String = "",
    var contentDtoList: List<CommunityPostItemContent>? = null,
    var postType: Int? = null,
    var parentId: Long? = null,
    var topicIdList: List<Long>? = null,
    var approveStatus: Int? = null,
    var pkVoteTitle: String? = null,
    var pkVoteSaveReqList: List<PkVoteDto>? = null
)
