package com.netease.ntunisdk.ngplugin.common

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, last: Int, @JvmField val step: Int) : IntIterator() {
    @JvmField
    val finalElement = last
    @JvmField
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * For an empty range next starts at last, so the first nextInt call throws.
     */
    @JvmField
    var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stops on an exact match with last. For example, 1..7 with step 2 yields 1, 3, 5, 7.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
