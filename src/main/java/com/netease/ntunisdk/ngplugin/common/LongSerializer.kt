package com.netease.ntunisdk.ngplugin.common

/**
 * Primitive serializer named kotlin.Long with the LONG kind.
 */
object LongSerializer : PrimitiveType<Long>("kotlin.Long", SerialKinds.LONG)
