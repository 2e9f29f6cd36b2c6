/*
 * Declares a view of one regex match: its text, range and groups, plus access to the next match.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.text.MatchGroupCollection

interface MatchResultWrapper {
    val value:String
    val range:IntRange
    val groups:MatchGroupCollection
    fun next():MatchResult?
}
