package com.netease.ntunisdk.ngplugin.common

/**
 * Closed range; endInclusive itself belongs to the range.
 */
interface ComparableRange<T : Comparable<T>> {

    /**
     * The start of the range.
     */
    val start: T

    /**
     * The end of the range (inclusive).
     */
    val endInclusive: T

    val isEmpty: Boolean

}
