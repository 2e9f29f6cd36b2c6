/*
 * Base of the key and value iterators over a Compose SnapshotStateMap. It reads one entry ahead
 * from the wrapped entry iterator, keeps the entry last handed out, and remove deletes that
 * entry's key from the map. The file level suppression lets it read the map's modification
 * counter, which Compose keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.ConcurrentModificationException

abstract class StateMapMutableIterator<K, V>(
  val map: SnapshotStateMap<K, V>,
  iterator: Iterator<Map.Entry<K, V>>
) {

  val iterator: Iterator<Map.Entry<K, V>> = iterator

  /**
   * Counter snapshot; remove throws ConcurrentModificationException when the map was changed by
   * anything else since.
   */
  var expectedModification = map.modification
  var nextEntry: Map.Entry<K, V>? = null
  var lastEntry: Map.Entry<K, V>? = null

  init {
    // Runs at construction so nextEntry already holds the first entry before hasNext or next is
    // first called.
    advance()
  }

  fun hasNext(): Boolean = nextEntry != null

  fun advance() {
    // The entry about to be handed out becomes lastEntry, which is what remove deletes.
    lastEntry = nextEntry
    nextEntry = if (iterator.hasNext()) {
      iterator.next()
    } else {
      null
    }
  }

  fun remove() {
    if (map.modification != expectedModification) throw ConcurrentModificationException()
    // Calling remove before any next, or twice in a row, finds lastEntry null and throws
    // IllegalStateException.
    val entry = lastEntry ?: throw IllegalStateException()
    map.remove(entry.key)
    lastEntry = null
    // Re-read after the removal so the iterator's own change is not taken for an outside one on
    // the next remove.
    expectedModification = map.modification
  }

}
