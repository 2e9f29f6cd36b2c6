/*
 * Decodes a JSON object by first requiring a JSON-format decoder, then reading a map of string
 * keys to JSON elements and wrapping it.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.json.JsonObject

internal object JsonObjectSerializer : EventCallback<JsonObject> {
    override val descriptor: TreeNode =
        JsonObjectDescriptor(StringSerializer.descriptor, JsonElementSerializer.descriptor)

    override fun deserialize(decoder: ValueDecoder): JsonObject {
        SourceBuffers.requireJsonFormat(decoder)
        return JsonObject(MapSerializer(StringSerializer, JsonElementSerializer).deserialize(decoder))
    }
}
