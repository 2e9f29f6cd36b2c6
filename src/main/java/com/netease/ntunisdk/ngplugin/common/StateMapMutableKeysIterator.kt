/*
 * Yields the map's keys: next takes the prefetched entry, advances so that entry becomes the one
 * remove deletes, and returns its key.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.snapshots.SnapshotStateMap

class StateMapMutableKeysIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>,
) : StateMapMutableIterator<K, V>(map, iterator), Iterator<K> {
    override fun next(): K {
        // Past the last key this throws IllegalStateException, not NoSuchElementException.
        val currentEntry = nextEntry ?: throw IllegalStateException()
        advance()
        return currentEntry.key
    }
}
