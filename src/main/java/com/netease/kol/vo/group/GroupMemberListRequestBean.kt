/*
 * Pages group members by status and nickname; only pageIndex and nickName can change after
 * construction.
 */
package com.netease.kol.vo.group

data class GroupMemberListRequestBean(
val status:Int?,
var pageIndex:Int?,
val pageSize:Int?,
val groupId:String?,
var nickName:String?
)
