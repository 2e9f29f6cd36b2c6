/*
 * One group member record; isSelected is the only mutable field and starts false.
 */
package com.netease.kol.vo.group

data class GroupMemberItemBean(
    val memberId: Long?,
    val status: Int?,
    val nickname: String?,
    val joinTime: Long?,
    val quitTime: Long?,
    val iconUrl: String?,
    var isSelected: Boolean=false

)
