/*
 * Decodes a two-element structure into a key and value pair using the given element serializers.
 * deserialize opens a structure on the decoder and reads element indices in a loop until the
 * decoder signals the end or sequential mode. It then closes the structure and checks that both
 * elements were seen.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.SerializationException

class KeyValueSerializer<K, V>(
    val keySerializer: ElementSerializer<K>,
    val valueSerializer: ElementSerializer<V>
) : Deserializer<Pair<K?, V?>> {

    val nonNullMapDescriptor = kotlinx.serialization.internal.oOoooO.b_3

    override val descriptor: StructureDescriptor
        get() = nonNullMapDescriptor

    override fun deserialize(decoder: ValueDecoder): Pair<K?, V?> {
        val cm = decoder.beginStructure(nonNullMapDescriptor, keySerializer, valueSerializer)
        var keyRead = false
        var valueRead = false
        var key: K? = null
        var value: V? = null
        // Indices may arrive in either order; if an index repeats, the later decoded value
        // overwrites the earlier one.
        while (true) {
            when (cm.decodeElementIndex(nonNullMapDescriptor)) {
                0 -> {
                    keyRead = true
                    key = cm.decodeSerializableElement(nonNullMapDescriptor, 0, keySerializer)
                }

                1 -> {
                    valueRead = true
                    value = cm.decodeSerializableElement(nonNullMapDescriptor, 1, valueSerializer)
                }

                // Both elements come in order
                -2 -> {
                    keyRead = true
                    valueRead = true
                    key = cm.decodeSerializableElement(nonNullMapDescriptor, 0, keySerializer)
                    value = cm.decodeSerializableElement(nonNullMapDescriptor, 1, valueSerializer)
                    break
                }

                -1 -> break
                else -> throw SerializationException("Invalid index")
            }
        }
        // The structure is closed before the presence checks, so a missing element is only
        // reported after the decoder has been closed.
        cm.endStructure(nonNullMapDescriptor)
        // Presence is tracked separately from the values because a key or value can validly decode
        // to null.
        if (!keyRead) throw SerializationException("Required key is missing")
        if (!valueRead) throw SerializationException("Required value is missing")
        return Pair(key, value)
    }
}
