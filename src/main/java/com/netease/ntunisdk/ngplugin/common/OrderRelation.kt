package com.netease.ntunisdk.ngplugin.common

/**
 * A Relation on comparable values; relate says whether x relates to y.
 */
interface OrderRelation<T : Comparable<T>> : Relation<T> {
    fun relate(x: T, y: T): Boolean
}
