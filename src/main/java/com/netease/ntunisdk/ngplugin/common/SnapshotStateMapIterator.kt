/*
 * Iterates a SnapshotStateMap's entries as mutable entries. next advances the shared iterator
 * state, throws IllegalStateException when no entry was reached, and returns a Compose entry
 * wrapper built over this iterator.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.`StateMapMutableEntriesIterator$next$1`

internal class SnapshotStateMapIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) : StateMapMutableIterator<K, V>(map, iterator), Iterator<MutableMap.MutableEntry<K, V>> {
    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        if (lastEntry == null) throw IllegalStateException()
        return `StateMapMutableEntriesIterator$next$1`(
            this as SnapshotStateMapIterator<Any?, Any?>
        ) as MutableMap.MutableEntry<K, V>
    }
}
