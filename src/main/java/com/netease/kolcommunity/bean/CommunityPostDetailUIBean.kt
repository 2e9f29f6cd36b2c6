/*
 * A post detail UI item whose nullable fields carry its text, image, video, vote, topic and other
 * parts. isHide and textEllipsis are var, so they can change after construction.
 */
package com.netease.kolcommunity.bean

data class CommunityPostDetailUIBean(
    val type: Int,
    var isHide: Boolean = false,
    var textEllipsis: Boolean = false,
    val isNeedWhiteBg: Boolean = false,
    val text: String? = null,
    val image: PostImageDto? = null,
    val video: PostImageDto? = null,
    val vote: PDVoteUIBean? = null,
    val topic: TopicDto? = null,
    val answerAndLike: PDAnswerAndLikeUIBean? = null,
    val answerer: PDAnswererUIBean? = null,
    val titleBean: PDTitleUIBean? = null,
    val contentTopicList: List<TopicDto>? = null,
    val buffBottom: CreateBottomUIBean? = null
)
