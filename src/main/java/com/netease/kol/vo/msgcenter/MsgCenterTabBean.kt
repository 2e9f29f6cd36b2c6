/*
 * Describes one message-center tab; tabSubDtoList nests child tabs of this same type.
 */
package com.netease.kol.vo.msgcenter

data class MsgCenterTabBean(
    val id: Long,
    val tabName: String?,
    val serialNum: Int?,
    val clickEventType: Int?,
    val appJumpUrl: String?,
    val tabSubDtoList: List<MsgCenterTabBean>?
)
