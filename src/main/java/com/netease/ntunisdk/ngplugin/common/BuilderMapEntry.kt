/*
 * Provides a mutable map entry for iterating a persistent hash map builder. setValue updates this
 * entry, forwards the new value under the same key to the parent iterator and returns the old
 * value. The file-level suppression lets this code reference the Compose runtime's internal
 * immutable-collection classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

internal class BuilderMapEntry<K, V>(
    private val parentIterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    override var value: V
) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V {
        val oldValue = value
        value = newValue
        parentIterator.setValue(key, newValue)
        return oldValue
    }
}
