/*
 * Pairs an integer type with an optional message string, both read-only.
 */
package com.netease.kol.vo

data class CommentReportReason(val type: Int, val msg: String?)
