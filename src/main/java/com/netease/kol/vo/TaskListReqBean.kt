/*
 * Paging request holding a page index and a page size that defaults to 25.
 */
package com.netease.kol.vo

data class TaskListReqBean(var pageIndex: Int, var pageSize: Int = 25)
