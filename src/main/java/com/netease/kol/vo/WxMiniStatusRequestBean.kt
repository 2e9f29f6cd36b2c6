/*
 * Carries a non-null taskId and an integer type as one immutable value.
 */
package com.netease.kol.vo

data class WxMiniStatusRequestBean(
	val taskId: Long,
	val type: Int,
)
