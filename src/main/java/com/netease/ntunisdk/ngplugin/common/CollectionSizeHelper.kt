/*
 * Returns the size of a Collection, else the given default.
 */
package com.netease.ntunisdk.ngplugin.common

fun Iterable<*>.sizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) this.size else default
}
