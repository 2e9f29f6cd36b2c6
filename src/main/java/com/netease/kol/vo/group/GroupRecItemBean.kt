package com.netease.kol.vo.group

/**
 * Describe：群组列表Item Bean
 */
data class GroupRecItemBean(
    val groupId: String?, // 群id
    val groupIcon: String?, // 群图标URL
    val groupName: String?, // 群名称
    val description: String?, // 群介绍
    var status: Int?, // 人员加入状态
)
