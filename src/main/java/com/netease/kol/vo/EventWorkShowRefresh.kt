/*
 * Event value with a from string and a nullable newWorkPlatformCode; equality compares both
 * fields.
 */
package com.netease.kol.vo

data class EventWorkShowRefresh(
    val from: String,
    val newWorkPlatformCode: String?,
)
