/*
 * Yields longs from start towards end by step, finishing only when the current value equals end.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.NoSuchElementException

/**
 * A Long iterator that steps with a given step between elements.
 */
internal class SteppedLongIterator(start: Long, val end: Long, val step: Long) : LongIterator() {
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    private var next: Long = if (hasNext) start else end

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val result = next
        // end must be hit exactly. For example, start 0, end 6, step 2 yields 0, 2, 4, 6, and the
        // next call then throws.
        if (result == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return result
    }
}
