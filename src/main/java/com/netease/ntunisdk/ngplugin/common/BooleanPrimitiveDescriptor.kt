/*
 * Singleton primitive descriptor for kotlin.Boolean with the BOOLEAN kind.
 */
package com.netease.ntunisdk.ngplugin.common

object BooleanPrimitiveDescriptor : PrimitiveType("kotlin.Boolean", kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN)
