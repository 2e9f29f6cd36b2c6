package com.netease.kol.vo.msgcenter

/**
 * @property readStatus 阅读状态 Int? 0未读 1已读
 * @property messageCode String 消息列表枚举：
pac（合作）system（系统）comment（点赞和评论）notice（通告）PLATFORM（官方）
 */
data class MsgCenterInteractiveRequestBean(
    var pageIndex: Int,
    var pageSize: Int,
    var readStatus: Int?,
    var messageCode: String,
    var notificationType: Int?
)
