/*
 * Holds a page index and page size; both can be changed after construction.
 */
package com.netease.kol.vo

data class BlockListRequestBean(
        var pageIndex: Int,
        var pageSize: Int
)
