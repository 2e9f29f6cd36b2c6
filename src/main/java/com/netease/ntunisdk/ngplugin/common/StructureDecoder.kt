/*
 * Declares the calls a structured decoder must offer: entering and leaving a structure, asking
 * which element index comes next, decoding single elements or lists, and exposing an optional
 * session provider.
 */
package com.netease.ntunisdk.ngplugin.common

interface StructureDecoder {
    fun decodeElementIndex(descriptor: StructureDescriptor): Int
    fun decodeList(index: Int, source: AnySerializer): String?
    fun beginStructure(descriptor: StructureDescriptor)

    fun endStructure(descriptor: StructureDescriptor)

    fun decodeSerializableElement(source: StructureDescriptor, index: Int, deserializer: kotlinx.serialization.DeserializationStrategy<*>, previousValue: Any?): Any?

    fun decodeNullableSerializableElement(descriptor: StructureDescriptor, index: Int, deserializer: kotlinx.serialization.DeserializationStrategy<*>): Any?

    fun getContext(): SessionProvider?
}
