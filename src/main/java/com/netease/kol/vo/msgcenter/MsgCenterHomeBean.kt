/*
 * Message center home data: a notification list and unread counts, all nullable, so readers must
 * handle null before use.
 */
package com.netease.kol.vo.msgcenter

data class MsgCenterHomeBean(
    val notificationDtoList: List<NotificationDto>?,
    val unReadCommentCount: Int?,//未读评论消息个数
    val unReadLikeAndFavoriteCount: Int?,//未读赞和喜欢
    val unReadSystemMessageCount: Int?,//未读系统消息
    val unReadCount:Int?//所有未读消息数
)
