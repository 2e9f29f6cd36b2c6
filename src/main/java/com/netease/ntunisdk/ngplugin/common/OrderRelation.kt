/*
 * Extends a closed range with a comparison that decides whether one value is less than or equal to
 * another.
 */
package com.netease.ntunisdk.ngplugin.common

interface OrderRelation<T : Comparable<T>> : ClosedRange<T> {
    fun lessThanOrEquals(x: T, y: T): Boolean
}
