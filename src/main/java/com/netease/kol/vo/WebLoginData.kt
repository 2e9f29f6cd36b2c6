/*
 * Immutable value holding the islogin integer and sessionId string together.
 */
package com.netease.kol.vo

data class WebLoginData(
	val islogin: Int,
	val sessionId: String
)
