/*
 * Event value with one from string, compared by value as a data class.
 */
package com.netease.kol.vo

data class EventRefreshThirdPltList(
    val from: String
)
