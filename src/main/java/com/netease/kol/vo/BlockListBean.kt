package com.netease.kol.vo

/**
 * 拉黑列表
 *
 */
data class BlockListBean(
        val list: List<BlockListItem>?,
        val totalPage: Int?,
        val totalSize: Int?
)
