/*
 * Carries one Boolean login state, compared by value since it is a data class.
 */
package com.netease.kol.vo

data class EventLoginChange(val isLogin: Boolean)
