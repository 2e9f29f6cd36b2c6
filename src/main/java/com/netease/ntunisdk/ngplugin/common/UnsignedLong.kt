/*
 * Wraps a Long whose 64 bits are read as an unsigned number for ordering and decimal text, while
 * equality and hashing use the raw bits.
 */
package com.netease.ntunisdk.ngplugin.common

class UnsignedLong(val value: Long): Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int {
        val a = this.value
        val b = other.value
        // Flipping the sign bit maps unsigned order onto signed order, so -1, the largest unsigned
        // value, becomes Long.MAX_VALUE and sorts last.
        val aSign = a xor Long.MIN_VALUE
        val bSign = b xor Long.MIN_VALUE
        return aSign.compareTo(bSign)
    }

    override fun equals(other: Any?): Boolean {
        return other is UnsignedLong && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        val v = value
        return if (v >= 0) {
            v.toString(10)
        } else {
            var quot: Long
            var rem: Long
            // Unsigned division by 10: halve first so the dividend is non-negative
            quot = (v ushr 1) / 10 shl 1
            rem = v - quot * 10
            // For v = -1, quot starts at 1844674407370955160 and rem at 15, then becomes
            // 1844674407370955161 and 5, which prints 18446744073709551615.
            if (rem >= 10) {
                rem -= 10
                quot += 1
            }
            quot.toString(10) + rem.toString(10)
        }
    }
}
