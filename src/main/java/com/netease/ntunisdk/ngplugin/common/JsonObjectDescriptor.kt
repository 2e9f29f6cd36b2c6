package com.netease.ntunisdk.ngplugin.common

/**
 * Describes a JsonObject as string keys mapped to JSON element values.
 */
public class JsonObjectDescriptor(
    keyDescriptor: StringDescriptor,
    valueDescriptor: JsonValueDescriptors.ElementDescriptor
) : BinaryNode("JsonObject", keyDescriptor, valueDescriptor)
