/*
 * Reads a JsonObject as a flat run of elements, key, value, key, value, so that a map-style
 * deserializer can pull entries out in order. elementCount is twice the key count, and
 * decodeElementIndex advances currentIndex through 0 to elementCount minus 1. elementName maps
 * each index to keys[index / 2]. decodeTaggedValue then uses the parity of currentIndex to return
 * either the key as a primitive or its value. For {"a":1,"b":2}, indexes 0 to 3 yield "a", 1, "b",
 * 2.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.json.JsonObject

class JsonObjectDecoder2(json: Json, val jsonObject: JsonObject) : JsonObjectDecoder(json, jsonObject) {
    val keys: List<String> = jsonObject.keys.toList()
    val elementCount: Int = keys.size * 2 // key and value pairs
    /**
     * Starts at -1 so the first decodeElementIndex call returns 0.
     */
    var currentIndex: Int = -1

    // Even positions yield the key itself, odd positions the value stored under it
    override fun decodeTaggedValue(tag: String): JsonElement {
        return if (currentIndex % 2 == 0) JsonPrimitive(tag) else jsonObject.getValue(tag)
    }

    override fun elementName(index: Int, descriptor: SerialDescriptor): String {
        return keys[index / 2]
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeElementIndex(checkDescriptor: SerialDescriptor): Int {
        if (currentIndex < elementCount - 1) {
            currentIndex++
            return currentIndex
        }
        // -1 is the kotlinx.serialization decode-done marker that ends the read; an empty object
        // returns it straight away.
        return -1
    }

    override fun currentObject(): JsonElement {
        return jsonObject
    }

    override fun getContent(): JsonObject {
        return jsonObject
    }

}
