/*
 * Pairs an event name with a spec of any type T.
 */
package com.netease.kolcommon.bean

data class EventItemBean<T>(
    val name: String,
    val spec: T
)
