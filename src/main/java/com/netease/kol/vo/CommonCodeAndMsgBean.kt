/*
 * Holds a numeric code together with a message that may be null.
 */
package com.netease.kol.vo

data class CommonCodeAndMsgBean constructor(
    val code: Long,
    val msg: String?
)
