/*
 * Shared primitive descriptor for kotlin.String, of the STRING kind.
 */
package com.netease.ntunisdk.ngplugin.common

public object StringDescriptor : PrimitiveType("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING)
