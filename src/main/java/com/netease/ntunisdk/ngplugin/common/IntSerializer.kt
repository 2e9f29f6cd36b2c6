package com.netease.ntunisdk.ngplugin.common

/**
 * Describes Int as a primitive of kind Int under the serial name "kotlin.Int".
 */
object IntSerializer : PrimitiveType<Int>("kotlin.Int", SerialKinds.Int)
