/*
 * Decodes a JsonObject by visiting descriptor elements in order and yielding only those whose
 * names appear as keys. The index cursor persists between calls, so each instance serves a single
 * pass over one object.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.HashSet
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonUnknownKeyException

open class JsonObjectDecoder(json: JsonFormat, open val content: JsonObject) : JsonTreeReader(json, content) {
    var index: Int = 0

    override fun currentObject(): JsonElementBase {
        return content
    }

    override fun currentElement(tag: String): JsonElementBase {
        return content.getValue(tag) as JsonElementBase
    }

    override fun decodeElementIndex(desc: TreeNode): Int {
        while (index < desc.elementsCount) {
            val name: String = elementTag(index++, desc)
            if (content.containsKey(name)) {
                return index - 1
            }
        }
        // -1 marks the end once every element name has been tried, and elements whose keys are
        // absent are simply skipped.
        return -1
    }

    override fun endStructure(desc: TreeNode) {
        // Strict mode rejects any key that the descriptor does not name, except under
        // AnySerializer.
        if (configuration.strictMode && desc !is AnySerializer) {
            val keys = HashSet<String>(desc.elementsCount)
            val count = desc.elementsCount
            for (i in 0 until count) {
                keys.add(desc.getElementName(i))
            }
            for (key in content.keys) {
                if (!keys.contains(key)) {
                    throw JsonUnknownKeyException("Encountered an unknown key '" + key + "'")
                }
            }
        }
    }
}
