/*
 * Holds two optional payloads, each null when the caller omits it.
 */
package com.netease.kol.vo

data class EventUserList (
    val taskUserTopN: TaskUserTopN? = null,
    val taskUserWorkTopN: List<EventWorkList>? = null)
