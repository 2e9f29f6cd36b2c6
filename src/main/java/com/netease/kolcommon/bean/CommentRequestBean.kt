/*
 * Comment list request parameters; pageSize defaults to 30 when omitted.
 */
package com.netease.kolcommon.bean

data class CommentRequestBean(
    val topicId: Int, // 动态id
    val pageIndex: Int, // 页码
    val sortingRules: Int, // 排序规则
    val pageSize: Int = 30
)
