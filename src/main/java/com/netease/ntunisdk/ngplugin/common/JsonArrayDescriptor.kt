/*
 * List descriptor that reports its serial name as JsonArray.
 */
package com.netease.ntunisdk.ngplugin.common

internal class JsonArrayDescriptor(elementDescriptor: kotlinx.serialization.descriptors.SerialDescriptor) : ListDescriptor(elementDescriptor) {
    override val serialName: String = "JsonArray"
}
