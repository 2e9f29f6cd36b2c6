/*
 * Serializes JsonNode values. Decoding first calls requireJsonFormat and then reads the node
 * directly from the tree decoder.
 */
package com.netease.ntunisdk.ngplugin.common

object JsonElementSerializer : ValueSerializer<JsonNode> {
    override val descriptor: ValueDescriptor =
        object : kotlinx.serialization.internal.a("JsonElementSerializer") {
            override fun oooOoo(): ValueKind = ValueKinds.ElementKind
        }

    override fun patch(decoder: ValueDecoder, old: JsonNode): JsonNode {
        return super.patch(decoder, old)
    }

    override fun deserialize(decoder: ValueDecoder): JsonNode {
        requireJsonFormat(decoder)
        // The cast throws ClassCastException when the decoder is not a JsonTreeDecoder.
        return (decoder as JsonTreeDecoder).decodeJsonNode()
    }
}
