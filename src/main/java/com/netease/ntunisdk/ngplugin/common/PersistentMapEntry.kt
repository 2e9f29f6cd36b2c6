/*
 * A map entry of a persistent ordered map builder whose value is read from links on each access;
 * the suppression permits use of Compose runtime's internal immutable collection classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

internal class PersistentMapEntry<K, V>(
    val mutableMap: PersistentHashMapBuilder<K, LinkedValue<V>>,
    key: K, var links: LinkedValue<V>
) : MapEntry<K, V>(key, links.value), MutableMap.MutableEntry<K, V> {

    override val value: V
        get() = links.value

    /**
     * Stores the updated link back into mutableMap so the builder sees it, and returns the old
     * value.
     */
    override fun setValue(newValue: V): V {
        val oldValue = links.value
        links = links.withValue(newValue)
        this.mutableMap[key] = links
        return oldValue
    }
}
