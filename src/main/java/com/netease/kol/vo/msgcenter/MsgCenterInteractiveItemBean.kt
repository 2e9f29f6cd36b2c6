/*
 * Holds one interactive message-center entry as a data class. Every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields. Only readStatus and
 * mcnBtnStatus are var and can change in place.
 */
package com.netease.kol.vo.msgcenter

/**
 * Equality, hashCode and copy cover all listed properties, including the two mutable ones.
 * Changing readStatus or mcnBtnStatus after putting an instance in a hash set or map key changes
 * its hash.
 */
data class MsgCenterInteractiveItemBean(
    val createTime: Long? = null,
    val createTimeStr: String? = null,// 时间
    val id: Long? = null,
    val coverWebUrl: String? = null,
    val jumpTo: String? = null,
    val jumpPrompt: String? = null,// 跳转提示
    val notificationType: Int? = null,
    val messageType: Int? = null,
    val busId: Long? = null,
    val busType: Int? = null,
    val messageSourceType: Int? = null,
    val replyContent: String? = null,
    val replyIconUrl: String? = null,
    val replyId: Long? = null,
    val replyNickname: String? = null,
    val replyUserId: Long? = null,
    val topCommentId: Long? = null,
    val topicIcon: String? = null,
    val topicId: Long? = null,
    val topicType: Int? = null,
    var readStatus: Int? = null,
    val clickEvent: Int? = null,
    val title: String? = null,// 标题
    val content: String? = null,
    val backText: String? = null,
    val templateType: Int? = null,
    val messageSourceStatus: Int? = null,
    var mcnBtnStatus: Int? = null,
    val mcnId: Long? = null,//mcn的id
    val busTargetStatus: Int? = null
)
