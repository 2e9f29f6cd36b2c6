/*
 * Serial descriptor for a kotlin.collections.HashMap, built from the key and value descriptors
 * through BinaryNode.
 */
package com.netease.ntunisdk.ngplugin.common

@PublishedApi
internal class HashMapDescriptor(
    keyDesc: kotlinx.serialization.descriptors.SerialDescriptor,
    valueDesc: kotlinx.serialization.descriptors.SerialDescriptor,
) : BinaryNode("kotlin.collections.HashMap", keyDesc, valueDesc)
