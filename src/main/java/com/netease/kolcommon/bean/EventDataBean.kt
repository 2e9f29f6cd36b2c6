/*
 * Wraps an event list whose items may each carry a different spec type.
 */
package com.netease.kolcommon.bean

data class EventDataBean(
    val events: List<EventItemBean<*>>
)
