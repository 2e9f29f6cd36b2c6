/*
 * Presents any Iterable as a Sequence by handing out the Iterable's own iterator.
 */
package com.netease.ntunisdk.ngplugin.common

class IterableWrapper(val iterable: Iterable<*>) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        return iterable.iterator()
    }
}
