package com.netease.ntunisdk.ngplugin.common

@JvmInline
value class TimeDuration(private val rawValue: Long) : Comparable<TimeDuration> {
    /**
     * 比较当前 [TimeDuration] 与另一个 [TimeDuration] 的大小。
     *
     * @param other 另一个 [TimeDuration]
     * @return 正数表示当前值大，负数表示另一个值大，0 表示相等
     */
    override fun compareTo(other: TimeDuration): Int {
        // Ordering follows the raw Long alone, and no unit conversion is applied.
        return rawValue.compareTo(other.rawValue)
    }

    companion object {
        const val ZERO = 0
    }
}
