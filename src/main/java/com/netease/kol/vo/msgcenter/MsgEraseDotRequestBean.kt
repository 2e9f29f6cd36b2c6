/*
 * Carries the message code and optional notification type for a request that clears unread dots.
 */
package com.netease.kol.vo.msgcenter

/**
 * @property messageCode String 消息列表枚举：
pac（合作）system（系统）comment（点赞和评论）notice（通告）PLATFORM（官方）all（所有消息）
 */
data class MsgEraseDotRequestBean(
    var messageCode: String,
    var notificationType: Int?
) {
    /**
     * Accepted messageCode values, kept as compile-time string constants.
     */
    companion object {
        const val CODE_PAC = "pac"
        const val CODE_SYSTEM = "system"
        const val CODE_COMMENT = "comment"
        const val CODE_NOTICE = "notice"
        const val CODE_ALL = "all"
    }
}
