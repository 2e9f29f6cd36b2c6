/*
 * Builds a measured lazy-layout item from its index, key, lane, span and placeables.
 */
package com.netease.ntunisdk.ngplugin.common

internal fun interface ItemFactory {
    fun create(index: Int, key: Any, lane: Int, span: Int, placeables: List<*>): LazyMeasuredItem
}
