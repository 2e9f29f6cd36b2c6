/*
 * Pairs an id with an appealReason, both nullable, in one value.
 */
package com.netease.kol.vo

data class WorkAppealRequestBean(
	val id: Long?,
	val appealReason: String?,
)
