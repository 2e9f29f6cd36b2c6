package com.netease.kol.vo

/*
 * 获取评论列表接口入参
 * */
data class CommentRequestBean(val topicId: Int, val pageIndex: Int, val sortingRules: Int, val pageSize: Int = 30)
