/*
 * Comment page request parameters; pageSize defaults to 20 when omitted.
 */
package com.netease.kolcommon.bean

data class CommentPageRequestBean(
    val topicId: Long, // 动态id
    val pageIndex: Int, // 页码
    val sortingRules: Int, // 排序规则
    val pageSize: Int = 20
)
