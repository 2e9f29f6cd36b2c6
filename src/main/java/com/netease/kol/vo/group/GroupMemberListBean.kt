/*
 * Wraps one page of group members with page and size totals, all nullable.
 */
package com.netease.kol.vo.group

data class GroupMemberListBean(
    val list: List<GroupMemberItemBean>?,
    val totalPage: Int?,
    val totalSize: Int?
)
