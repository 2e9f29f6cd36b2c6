/*
 * Wraps a single report-scene code in a one-field data class.
 */
package com.netease.kol.vo

data class RequestReasonBean(val reportScene: Int)
