/*
 * Carries a page index and page size for paged list requests.
 */
package com.netease.kol.vo

data class RequestListBean(
        val pageIndex: Int,
        val pageSize: Int
)
