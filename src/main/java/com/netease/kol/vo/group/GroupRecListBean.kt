package com.netease.kol.vo.group

/**
 * Describe：群组列表Bean
 */
data class GroupRecListBean(
    val list: List<GroupRecItemBean>?, // 群组列表
    val totalPage: Int?, // 可用于分页的总页数
    val totalSize: Int?, // 总记录数量
)
