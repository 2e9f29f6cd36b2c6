/*
 * Wraps a single required notificationType integer as a request payload.
 */
package com.netease.kol.vo.msgcenter

data class MsgBottomTabRequestBean(
    val notificationType: Int
)
