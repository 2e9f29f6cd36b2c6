/*
 * Declares the kotlin.Long primitive serializer with PrimitiveKind.LONG through PrimitiveType.
 */
package com.netease.ntunisdk.ngplugin.common

object LongSerializer : PrimitiveType("kotlin.Long", kotlinx.serialization.descriptors.PrimitiveKind.LONG)
