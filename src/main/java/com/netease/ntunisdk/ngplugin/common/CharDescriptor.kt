/*
 * Describes kotlin.Char as a primitive serial descriptor of kind CHAR.
 */
package com.netease.ntunisdk.ngplugin.common

public object CharDescriptor : PrimitiveType("kotlin.Char", kotlinx.serialization.descriptors.PrimitiveKind.CHAR)
