/*
 * Pairs a group name and id with a nullable error status code.
 */
package com.netease.kol.vo.group

data class GroupNameBean(
    val groupName:String?,
    val groupId: String?,
    val errorStatus: Int?
)
