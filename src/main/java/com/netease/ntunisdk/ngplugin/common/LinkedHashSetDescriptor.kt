/*
 * List-shaped serial descriptor over elementDesc that reports the serial name
 * kotlin.collections.LinkedHashSet.
 */
package com.netease.ntunisdk.ngplugin.common

class LinkedHashSetDescriptor(elementDesc: kotlinx.serialization.descriptors.SerialDescriptor) : ListDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}
