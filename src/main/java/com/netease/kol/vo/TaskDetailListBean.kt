/*
 * One page of task details plus paging totals; list may be null.
 */
package com.netease.kol.vo

data class TaskDetailListBean(
		val list: List<TaskDetail>?,
		val totalPage: Int,
		val totalSize: Int
)
