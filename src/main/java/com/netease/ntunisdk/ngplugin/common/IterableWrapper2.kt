package com.netease.ntunisdk.ngplugin.common

/**
 * Iteration is delegated entirely to source.
 */
class IterableWrapper2(source: ElementSequenceImpl): Iterable<Any?> {
    val source: ElementSequence = source

    override fun iterator(): Iterator<Any?> = source.iterator()
}
