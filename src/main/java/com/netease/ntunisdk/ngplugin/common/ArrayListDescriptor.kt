/*
 * Reuses ListDescriptor with the given element descriptor, but reports the ArrayList serial name.
 */
package com.netease.ntunisdk.ngplugin.common

class ArrayListDescriptor(elementDesc: kotlinx.serialization.descriptors.SerialDescriptor) : ListDescriptor(elementDesc)
{


    override val serialName: String
        get() = "kotlin.collections.ArrayList"
}
