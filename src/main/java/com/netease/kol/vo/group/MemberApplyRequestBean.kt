package com.netease.kol.vo.group

/**
 * Describe：同意或拒绝成员加入群组申请请求体
 */
data class MemberApplyRequestBean(
    val memberIds: List<Long>,  // 成员id列表
    val type: Int,  // 类型：同意或拒绝
    val remark: String?,
)
