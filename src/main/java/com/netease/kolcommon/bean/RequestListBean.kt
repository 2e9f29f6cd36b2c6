/*
 * Paging request parameters: which page to fetch and how many items per page.
 */
package com.netease.kolcommon.bean

data class RequestListBean(val pageIndex: Int, val pageSize: Int)
