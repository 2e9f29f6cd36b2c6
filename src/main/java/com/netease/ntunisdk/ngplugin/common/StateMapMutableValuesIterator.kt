/*
 * Yields the map's values: next takes the prefetched entry, advances so that entry becomes the one
 * remove deletes, and returns its value.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class StateMapMutableValuesIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) : StateMapMutableIterator<K, V>(map, iterator), Iterator<V> {
    override fun next(): V {
        // Past the last value this throws IllegalStateException, not NoSuchElementException.
        val entry = nextEntry ?: throw IllegalStateException()
        advance()
        return entry.value
    }
}
