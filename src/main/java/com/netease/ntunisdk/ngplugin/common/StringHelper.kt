/*
 * Provides small top-level helpers, exposed to Java under the name StringHelper, that build
 * two-entry maps, chain StringBuilder appends, concatenate numbers onto strings, throw
 * IllegalStateException and construct a mutable property reference.
 */
@file:JvmName("StringHelper")

package com.netease.ntunisdk.ngplugin.common

import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Map 构造辅助函数。
 */
fun <V> newPairMap(
    key1: String,
    value1: V,
    key2: String,
    value2: V
): HashMap<String, V> = hashMapOf(
    key1 to value1,
    key2 to value2
)

fun buildStringBuilder(src: String, apk: String, manifest: String): StringBuilder {
    val builder = StringBuilder(src)
    builder.append(apk)
    builder.append(manifest)
    return builder
}

/**
 * The Nothing return type lets callers use it in any expression position.
 */
fun composeError(message: String): Nothing {
    throw IllegalStateException(message.toString())
}

/**
 * Joins prefix, the decimal code and content; for example ("E", 404, "!") returns "E404!".
 */
fun StringBuilder(prefix: String, code: Int, content: String): String {
    val stringBuilder = StringBuilder(prefix)
    stringBuilder.append(code)
    stringBuilder.append(content)
    return stringBuilder.toString()
}

/**
 * Mutates the caller's builder before returning its whole text; a builder holding "n=" with 3 and
 * ';' gives "n=3;".
 */
fun appendIntChar(builder: StringBuilder, number: Int, suffix: Char): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun mutablePropertyReference(owner: Class<*>
    , name: String, signature: String, flags: Int, factory: ReflectionFactory
): MutablePropertyReference1Impl {
    return MutablePropertyReference1Impl(owner, name, signature, flags)
}

fun concat(prefix: String, value: Long): String = prefix + value

fun concatWithInt(prefix: String, value: Int): String = prefix + value

fun concatWithInt(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)
