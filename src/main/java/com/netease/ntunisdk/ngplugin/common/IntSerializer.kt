/*
 * Defines a singleton built on PrimitiveType, named "kotlin.Int" with primitive kind INT.
 */
package com.netease.ntunisdk.ngplugin.common

object IntSerializer : PrimitiveType("kotlin.Int", kotlinx.serialization.descriptors.PrimitiveKind.INT)
