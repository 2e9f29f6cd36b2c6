/*
 * Holds a group id with optional icon, name and description, each null unless given.
 */
package com.netease.kol.vo.group

data class GroupInfoRequestBean(
    val groupId: String,
    val groupIcon: String? = null,
    val groupName: String? = null,
    val description: String? = null
)
