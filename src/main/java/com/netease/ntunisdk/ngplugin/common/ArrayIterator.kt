/*
 * Walks an array from front to back as a Kotlin Iterator.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.NoSuchElementException

class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at array.size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
