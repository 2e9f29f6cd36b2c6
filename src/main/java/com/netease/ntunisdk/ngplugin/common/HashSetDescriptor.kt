/*
 * Reuses the list descriptor's element layout but reports the HashSet serial name.
 */
package com.netease.ntunisdk.ngplugin.common

class HashSetDescriptor(elementDesc: kotlinx.serialization.descriptors.SerialDescriptor) :
    ListDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.HashSet"
}
