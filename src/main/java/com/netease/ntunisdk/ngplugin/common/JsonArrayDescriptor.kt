package com.netease.ntunisdk.ngplugin.common

internal class JsonArrayDescriptor(elementDescriptor: JsonNodeSerializer.NodeDescriptor) : ListElementDescriptor(elementDescriptor) {
    /**
     * Only the name changes; the element layout comes from the list descriptor.
     */
    override val name: String = "JsonArray"
}
