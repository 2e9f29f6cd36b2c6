/*
 * Identifies a group for a details request; task and user ids are optional.
 */
package com.netease.kol.vo.group

data class GroupDetailRequestBean(
    val taskId: Long? = null,
    val groupId: String,
    val userId:Long? = null,
)
