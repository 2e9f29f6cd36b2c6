package com.netease.ntunisdk.ngplugin.common

interface StructureDecoder {
    /**
     * The methods take element indexes within the given descriptor. decodeSerializableElement may
     * also receive the element's previous value.
     */
    fun decodeElementIndex(descriptor: StructureDescriptor): Int
    fun decodeList(index: Int, source: AnySerializer): String?
    fun beginStructure(descriptor: StructureDescriptor)

    fun endStructure(descriptor: StructureDescriptor)

    fun decodeSerializableElement(source: ElementSource, index: Int, deserializer: ElementDeserializer, previousValue: Any?): Any?

    fun decodeNullableSerializableElement(descriptor: StructureDescriptor, index: Int, deserializer: ElementDeserializer): Any?

    fun getContext(): SessionProvider?
}
