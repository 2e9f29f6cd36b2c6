/*
 * Wraps one iterator as a Sequence; iterating again resumes that same iterator.
 */
package com.netease.ntunisdk.ngplugin.common

//  IteratorIterable
class IteratorIterable(val iterator: Iterator<Any?>) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        return iterator
    }
}
