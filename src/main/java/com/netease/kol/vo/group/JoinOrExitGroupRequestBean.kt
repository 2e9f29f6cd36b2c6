package com.netease.kol.vo.group

/**
 * Describe：加入或退出群组请求体
 */
data class JoinOrExitGroupRequestBean(
    val groupId: String?,  // 群id
    val type: Int,  // 类型：加入或退出
)
