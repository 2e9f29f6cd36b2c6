/*
 * Describes an open polymorphic value under the serial name kotlin.Any with two elements, class
 * and value, which the JSON object decoder exempts from strict key checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.netease.ntunisdk.ngplugin.common

object AnySerializer : kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kotlin.Any", elementsCount = 2) {
    @JvmField
    val anyKind: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN

    init {
        addElement("class")
        addElement("value")
    }

    override val kind: kotlinx.serialization.descriptors.SerialKind
        get() = anyKind
}
