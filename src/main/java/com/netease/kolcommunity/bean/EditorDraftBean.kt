/*
 * Stores an editor draft; user and post type are fixed, while every other field is mutable and
 * starts null.
 */
package com.netease.kolcommunity.bean

data class EditorDraftBean(
    val userId: Long,
    val postType: Int,
    var title: String? = null,
    var content: String? = null,
    var questionImages: List<String>? = null,
    var topicVoteList: List<EditorWidgetBean>? = null,
    var bindTopic: Set<TopicDto>? = null,
    var recTopic: List<TopicDto>? = null
)
