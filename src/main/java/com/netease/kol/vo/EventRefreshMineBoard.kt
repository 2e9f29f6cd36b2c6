/*
 * Event value holding a single from string; as a data class, two events are equal when their
 * strings match.
 */
package com.netease.kol.vo

data class EventRefreshMineBoard(
    val from: String
)
