/*
 * Lets a Sequence be used as an Iterable; each iterator() call asks the sequence anew.
 */
package com.netease.ntunisdk.ngplugin.common

class SequenceIterable(source: Sequence<Any?>): Iterable<Any?> {
    val source: Sequence<Any?> = source

    override fun iterator(): Iterator<Any?> = source.iterator()
}
