/*
 * A half-open float range that contains start but not endExclusive. All empty ranges are equal to
 * one another and hash to -1, which keeps hashCode consistent with equals.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.ranges.OpenEndRange

class FloatOpenEndRange(
    override val start: Float,
    override val endExclusive: Float
) : OpenEndRange<Float> {
    override fun contains(value: Float): Boolean {
        return value >= start && value < endExclusive
    }

    override fun isEmpty(): Boolean {
        // The negation makes a NaN bound count as empty, because any comparison with NaN is false.
        return !(start < endExclusive)
    }

    override fun equals(other: Any?): Boolean {
        return other is FloatOpenEndRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)
    }

    override fun hashCode(): Int {
        return if(isEmpty()) -1 else start.hashCode() * 31 + endExclusive.hashCode()
    }

    override fun toString(): String = "$start..<$endExclusive"
}
