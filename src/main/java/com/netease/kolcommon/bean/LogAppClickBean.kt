/*
 * Describes one click element with nullable snake_case fields, none of them defaulted.
 */
package com.netease.kolcommon.bean

data class LogAppClickBean(
    val element_type: String?,
    val element_content: String?,
    val element_id: String?,
    val screen_name: String?,
    val other: String?
)
