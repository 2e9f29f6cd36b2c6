/*
 * Shared empty sequence: iterating yields nothing, and dropping any count returns this same
 * object.
 */
package com.netease.ntunisdk.ngplugin.common

internal object EmptyIterable : ItemSequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun drop(n: Int): ItemSequence<Nothing> = EmptyIterable
}
