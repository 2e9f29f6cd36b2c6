package com.netease.ntunisdk.ngplugin.common

/**
 * Primitive serializer named kotlin.Float with the FLOAT kind.
 */
object FloatSerializer : PrimitiveType<Float>("kotlin.Float", SerialKinds.FLOAT)
