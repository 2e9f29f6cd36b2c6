/*
 * Singleton PrimitiveType describing kotlin.Double with the serialization DOUBLE kind.
 */
package com.netease.ntunisdk.ngplugin.common

object KotlinDoubleType : PrimitiveType(
    typeName = "kotlin.Double",
    ownerType = kotlinx.serialization.descriptors.PrimitiveKind.DOUBLE,
)
