package com.netease.ntunisdk.ngplugin.common

import java.util.Collections

open class MapUtils {

    companion object {

        /**
         * Returns an appropriate value for the given map capacity.
         */
        @JvmStatic
        fun hashCapacity(capacity: Int): Int {
            // Negative values are returned unchanged.
            return if (capacity < 0) {
                capacity
            } else if (capacity < 3) {
                // Capacities 0 to 2 just get one extra slot.
                capacity + 1
            } else if (capacity < 1 shl 30) {
                (capacity / 0.75f + 1.0f).toInt()
            } else {
                // At 2^30 and above the division would pass the int range, so the result is
                // capped. Between these cases, capacity / 0.75 + 1 is used; for example 12 gives
                // 17.
                Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun <K, V> pairToMap(pair: Pair<K, V>): Map<K, V> {
            // The result is an immutable map with exactly one entry.
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun <K, V> firstEntryToMap(map: Map<out K, V>): Map<K, V> {
            // The map must be non-empty, since next() on an empty iterator throws. Which entry
            // counts as first depends on the map's iteration order.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }
    }


}
