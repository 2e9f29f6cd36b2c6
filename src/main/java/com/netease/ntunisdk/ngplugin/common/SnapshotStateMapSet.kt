/*
 * Base for a mutable set backed by a SnapshotStateMap: size, emptiness and clear all delegate to
 * the map.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.snapshots.SnapshotStateMap

abstract class SnapshotStateMapSet<K, V, E>(
  val map: SnapshotStateMap<K, V>
) : MutableSet<E> {

  final override fun clear() {
    map.clear()
  }

  final override val size: Int get() = map.size

  final override fun isEmpty(): Boolean = map.isEmpty()

}
