package com.netease.ntunisdk.ngplugin.common

/**
 * Stateless descriptor pairing the serial name "kotlin.Double" with the double kind, so one shared
 * object serves every use.
 */
object KotlinDoubleType : PrimitiveType(
    serialName = "kotlin.Double",
    kind = SerialKinds.DoubleKind,
)
