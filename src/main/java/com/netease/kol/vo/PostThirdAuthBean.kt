/*
 * Pairs two non-null strings, platformCode and code, in a data class, so equality compares their
 * values.
 */
package com.netease.kol.vo

data class PostThirdAuthBean(
    val platformCode: String,
    val code: String
)
