/*
 * Reads a JSON array as a JsonArrayNode: it decodes a list of nodes with JsonNodeSerializer and
 * wraps that list.
 */
package com.netease.ntunisdk.ngplugin.common

object JsonArrayListSerializer : ValueDeserializer<JsonArrayNode> {
    private val arrayDescriptor = JsonArrayDescriptor(JsonNodeSerializer.nodeDescriptor)

    override val descriptor: TypeDescriptor
        get() = arrayDescriptor

    override fun deserialize(decoder: ValueDecoder): JsonArrayNode {
        // Runs before any reading so the format check comes first.
        decoder.requireJsonFormat()
        return JsonArrayNode(NodeListSerializer(JsonNodeSerializer.instance).deserialize(decoder))
    }

    /**
     * Patching ignores old and defers to the default patch behavior.
     */
    override fun patch(decoder: ValueDecoder, old: JsonArrayNode): JsonArrayNode =
        ValueDeserializer.Defaults.patch(this, decoder)
}
