/*
 * Describes a JsonObject as a node built from its key and value descriptors.
 */
package com.netease.ntunisdk.ngplugin.common

public class JsonObjectDescriptor(
    keyDescriptor: kotlinx.serialization.descriptors.SerialDescriptor,
    valueDescriptor: kotlinx.serialization.descriptors.SerialDescriptor
) : BinaryNode("JsonObject", keyDescriptor, valueDescriptor)
