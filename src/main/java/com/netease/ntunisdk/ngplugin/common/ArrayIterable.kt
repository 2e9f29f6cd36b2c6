/*
 * Exposes an array as a Sequence; every iterator() call starts again at the first element.
 */
package com.netease.ntunisdk.ngplugin.common

class ArrayIterable(val array: Array<out Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = array.iterator()
}
