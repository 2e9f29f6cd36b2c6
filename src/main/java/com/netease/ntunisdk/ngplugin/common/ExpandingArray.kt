/*
 * Array indexed like a plain one that grows when written past its end and returns null when read
 * past it; growth copies every slot into a new, larger array and then swaps the volatile
 * reference.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceArray

class ExpandingArray<T>(initialCapacity: Int) {

    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(initialCapacity)

    @Suppress("UNCHECKED_CAST")
    operator fun set(index: Int, value: T?) {
        val currentArray = array
        val currentSize = currentArray.length()
        if (index < currentSize) {
            currentArray.set(index, value as T)
        } else {
            // New size is the larger of index + 1 and double the old size: from 4 slots, writing
            // index 5 gives 8 and index 20 gives 21, and from 0 slots index + 1 decides.
            val newSize = maxOf(index + 1, currentSize * 2)
            val newArray = AtomicReferenceArray<T?>(newSize)
            for (i in 0 until currentSize) {
                newArray.set(i, currentArray.get(i))
            }
            newArray.set(index, value as T)
            array = newArray
        }
    }

    fun size(): Int {
        return array.length()
    }

    operator fun get(index: Int): T? {
        val currentArray = array
        // Reads past the end return null, the same as an unset slot.
        return if (index < currentArray.length()) currentArray.get(index) else null
    }

}
