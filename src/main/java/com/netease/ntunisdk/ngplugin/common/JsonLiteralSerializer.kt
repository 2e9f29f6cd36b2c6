/*
 * Decodes a JSON value as a string and wraps it in JsonPrimitive, after requireJsonFormat checks
 * the decoder.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.internal.a

object JsonLiteralSerializer : EventCallback<JsonPrimitive> {
    override val descriptor: TreeNode get() = JsonLiteralDescriptor.instance

    override fun deserialize(decoder: ValueDecoder): JsonPrimitive {
        // The decoder check runs before any value is read.
        ExpandableListDataSource.requireJsonFormat(decoder)
        val element = decoder.decodeString()
        return JsonPrimitive(element)
    }

    override fun patch(decoder: ValueDecoder, old: JsonPrimitive): JsonPrimitive {
        // patch keeps the inherited behaviour.
        return super.patch(decoder, old)
    }

    class JsonLiteralDescriptor : a("JsonLiteral") {

        /**
         * oooOoo reports the STRING kind for the descriptor named JsonLiteral.
         */
        override fun oooOoo(): DescriptorKind = SerialKinds.STRING

        companion object {
            @JvmField
            val instance = JsonLiteralDescriptor()
        }
    }
}
