/*
 * One page of ranking items, with total page and item counts.
 */
package com.netease.kol.vo.group

data class GroupRankingBean (
    // 数据集合
    val list: List<GroupRankItemBean>?,
    // 总页数
    val totalPage: Int?,
    // 总数量
    val totalSize: Int?,
)
