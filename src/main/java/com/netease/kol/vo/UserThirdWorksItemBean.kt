/*
 * Describes one work item with its counts, cover, video and task names; only worksId and
 * description are non-null.
 */
package com.netease.kol.vo

data class UserThirdWorksItemBean(
    var commentCount: Int?,
    val cover: String?,
    val createTime: Long?,
    var diggCount: Int?,
    var playCount: Int?,
    var shareCount: Int?,
    val title: String?,
    var hasSelect: Boolean,
    val worksId: String,
    val videoUrl: String?,
    val taskNameList: List<String>?,
    val cursor: String?,
    val tag: String?,
    val description: String
)
