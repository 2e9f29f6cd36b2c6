/*
 * Describes kotlin.Unit for serialization as a primitive descriptor of object kind.
 */
package com.netease.ntunisdk.ngplugin.common

internal object UnitSerialDescriptor : PrimitiveSerialDescriptor("kotlin.Unit", SerialKind.OBJECT)
