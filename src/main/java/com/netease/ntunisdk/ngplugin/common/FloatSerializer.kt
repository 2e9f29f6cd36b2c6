/*
 * Declares the kotlin.Float primitive serializer with PrimitiveKind.FLOAT through PrimitiveType.
 */
package com.netease.ntunisdk.ngplugin.common

object FloatSerializer : PrimitiveType("kotlin.Float", kotlinx.serialization.descriptors.PrimitiveKind.FLOAT)
