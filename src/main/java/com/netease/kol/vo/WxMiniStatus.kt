/*
 * Wraps a single integer status, which may be null.
 */
package com.netease.kol.vo

data class WxMiniStatus(
	val status: Int?
)
