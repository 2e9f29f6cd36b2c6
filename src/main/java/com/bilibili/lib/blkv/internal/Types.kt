/*
 * Computes byte sizes and write actions for a tagged binary value encoding, where each value is a
 * varint type tag followed by its content. Arrays and collections add a varint element count, and
 * strings add a varint UTF-8 length. sizeAndAction returns a precomputed size together with a
 * lambda that later writes those bytes into an AbstractByteBuffer, so space can be reserved before
 * writing. sizeof and the valueSize helpers compute the same sizes without building actions,
 * recursing into nested arrays, sets and maps. Every tag used is below 128, so each size counts
 * the tag as one byte.
 */
package com.bilibili.lib.blkv.internal

import com.bilibili.lib.blkv.internal.kv.LazyValue
import com.netease.ntunisdk.ngplugin.common.AbstractByteBuffer
import com.netease.ntunisdk.ngplugin.common.LogSupport
import com.netease.ntunisdk.ngplugin.common.Utf8Util
import com.netease.ntunisdk.ngplugin.common.ValueWriter

val logger =
    LogSupport(
        "BLKV"
    )

/**
 * the size of varint.
 * 1..5
 */
fun Int.getVarintLength(): Int {
    return when {
        // Each mask keeps the bits above the low 7, 14, 21 or 28 bits; a zero result means the
        // value fits in that many 7-bit groups. For example, 127 gives 1, 128 gives 2 and 16384
        // gives 3. Negative ints set the top bit, so they always take 5.
        this and (0xFF_FF_FF_80).toInt() == 0 -> {
            1
        }
        this and (0xFF_FF_C0_00).toInt() == 0 -> {
            2
        }
        this and (0xFF_E0_00_00).toInt() == 0 -> {
            3
        }
        this and (0xF0_00_00_00).toInt() == 0 -> {
            4
        }
        else -> {
            5
        }
    }
}

/**
 * Returns the encoded size of [this] together with the action that writes it
 * (type tag first, then the content) into a buffer.
 */
@Suppress("UNCHECKED_CAST")
fun Any?.sizeAndAction(): Pair<Int, (AbstractByteBuffer) -> Unit> {
    // The size is computed eagerly, but the content is written only when the returned action runs,
    // and the action writes the tag before the content.
    val value = this
    val size: Int
    val action: (AbstractByteBuffer) -> Unit
    when (value) {
        null -> {
            size = 1
            action = {
                ValueWriter.writeVarint(it, 1)
            }
        }
        is String -> {
            val length = Utf8Util.getUtf8Size(value)
            // This counts one tag byte, the varint of the UTF-8 byte length, then the bytes
            // themselves, so "abc" gives 1 + 1 + 3 = 5.
            size = length.getVarintLength() + length + 1
            action = {
                ValueWriter.writeVarint(it, 32)
                ValueWriter.writeString(it, value)
            }
        }
        is Int -> {
            // This counts one tag byte plus four content bytes; the fixed-width cases below follow
            // the same pattern.
            size = 5
            action = {
                ValueWriter.writeVarint(it, 16)
                it.putInt(value)
            }
        }
        is Boolean -> {
            size = 2
            action = {
                ValueWriter.writeVarint(it, 18)
                it.putBoolean(value)
            }
        }
        is Byte -> {
            size = 2
            action = {
                ValueWriter.writeVarint(it, 24)
                it.putByte(value)
            }
        }
        is Short -> {
            size = 3
            action = {
                ValueWriter.writeVarint(it, 26)
                it.putShort(value)
            }
        }
        is Long -> {
            size = 9
            action = {
                ValueWriter.writeVarint(it, 20)
                it.putLong(value)
            }
        }
        is Float -> {
            size = 5
            action = {
                ValueWriter.writeVarint(it, 22)
                it.putFloat(value)
            }
        }
        is Double -> {
            size = 9
            action = {
                ValueWriter.writeVarint(it, 28)
                it.putDouble(value)
            }
        }
        is Char -> {
            // A Char is stored as its UTF-16 code unit through putShort, so it costs the same 3
            // bytes as a Short.
            size = 3
            action = {
                ValueWriter.writeVarint(it, 30)
                it.putShort(value.code.toShort())
            }
        }
        is IntArray -> {
            // This counts tag, varint count and four bytes per element, so a 3-element array gives
            // 12 + 1 + 1 = 14.
            size = value.size * 4 + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 17)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putInt(element)
                }
            }
        }
        is ByteArray -> {
            size = value.size + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 25)
                ValueWriter.writeVarint(it, value.size)
                it.putBytes(value)
            }
        }
        is BooleanArray -> {
            size = value.size.getVarintLength() + 1 + value.size
            action = {
                ValueWriter.writeVarint(it, 19)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putBoolean(element)
                }
            }
        }
        is LongArray -> {
            size = value.size * 8 + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 21)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putLong(element)
                }
            }
        }
        is ShortArray -> {
            size = value.size * 2 + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 27)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putShort(element)
                }
            }
        }
        is FloatArray -> {
            size = value.size * 4 + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 23)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putFloat(element)
                }
            }
        }
        is DoubleArray -> {
            size = value.size * 8 + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 29)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putDouble(element)
                }
            }
        }
        is CharArray -> {
            size = value.size * 2 + (value.size.getVarintLength() + 1)
            action = {
                ValueWriter.writeVarint(it, 31)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    it.putShort(element.code.toShort())
                }
            }
        }
        is Array<*> -> {
            // Generics are erased, so only the runtime component type tells a String[] apart. An
            // Array<Any?> that holds only strings still takes the generic branch, where each
            // element is tagged.
            if (value.javaClass.componentType == String::class.java) {
                val strings = value as Array<String>
                // Elements of a string array are written as bare length-prefixed strings without
                // per-element tags, which is what Array<String>.valueSize counts.
                size = strings.valueSize()
                action = {
                    ValueWriter.writeVarint(it, 33)
                    ValueWriter.writeVarint(it, strings.size)
                    for (element in strings) {
                        ValueWriter.writeString(it, element)
                    }
                }
            } else {
                // Each element is counted as a full tagged value, so sizeof throws for an
                // unsupported element type before any action exists.
                var s = value.size.getVarintLength() + 1
                for (element in value) {
                    s += element.sizeof()
                }
                size = s
                action = {
                    ValueWriter.writeVarint(it, 64)
                    ValueWriter.writeVarint(it, value.size)
                    for (element in value) {
                        ValueWriter.writeValue(it, element)
                    }
                }
            }
        }
        is Set<*> -> {
            // Sets and maps are written in iteration order; the size does not depend on that
            // order.
            size = value.valueSize()
            action = {
                ValueWriter.writeVarint(it, 65)
                ValueWriter.writeVarint(it, value.size)
                for (element in value) {
                    ValueWriter.writeValue(it, element)
                }
            }
        }
        is Map<*, *> -> {
            size = value.valueSize()
            action = {
                ValueWriter.writeVarint(it, 66)
                ValueWriter.writeVarint(it, value.size)
                for ((key, entryValue) in value) {
                    ValueWriter.writeValue(it, key)
                    ValueWriter.writeValue(it, entryValue)
                }
            }
        }
        else -> {
            // Unsupported types fail while the size is being computed, before anything can be
            // written to a buffer.
            throw IllegalArgumentException("Unsupported type: ${value.javaClass.name}")
        }
    }
    return Pair(size, action)
}

/**
 * Size of a string array written as a value: tag, varint count, then each string with its varint length.
 */
fun Array<String>.valueSize(): Int {
    // For example, ["a", "bc"] gives 1 + 1 for the tag and count, plus 1 + 1 and 1 + 2 for the
    // strings, for a total of 6.
    var s = this.size.getVarintLength() + 1
    for (element in this) {
        val length = Utf8Util.getUtf8Size(element)
        s += length.getVarintLength() + length
    }
    return s
}

/**
 * One tag byte plus the varint count, then each element as a tagged value; nested collections
 * recurse through sizeof.
 */
fun Set<*>.valueSize(): Int {
    var s = this.size.getVarintLength() + 1
    for (element in this) {
        s += element.sizeof()
    }
    return s
}

fun Map<*, *>.valueSize(): Int {
    // Entries are written as key then value, and both are tagged values, so both sizes are added
    // for each entry.
    var s = this.size.getVarintLength() + 1
    for ((key, value) in this) {
        val keySize = key.sizeof()
        s += value.sizeof() + keySize
    }
    return s
}

/**
 * Size of all key/value pairs: each key with its varint length, each value with a varint length prefix.
 */
fun Map<String, LazyValue>.sizeof(): Int {
    // The table itself gets no tag or count. For example, key "k" with an Int value gives 1 + 1
    // for the key, plus 1 for the varint length and 5 for the value, making 8.
    var s = 0
    for ((key, value) in this) {
        val keyLength = Utf8Util.getUtf8Size(key)
        val keySize = keyLength.getVarintLength() + keyLength
        // value.get() is called for every entry, so sizing needs each lazy value's content.
        val valueSize = value.get().sizeof()
        s += valueSize.getVarintLength() + valueSize + keySize
    }
    return s
}

/**
 * Encoded size of [this] as a tagged value, the tag included.
 */
@Suppress("UNCHECKED_CAST")
fun Any?.sizeof(): Int {
    // Each branch must agree byte for byte with the matching branch of sizeAndAction. Otherwise
    // the reserved size and the bytes actually written would differ.
    return when (this) {
        null -> 1
        is String -> {
            val length = Utf8Util.getUtf8Size(this)
            1 + (length.getVarintLength() + length)
        }
        is Int -> 5
        is Boolean -> 2
        is Byte -> 2
        is Short -> 3
        is Long -> 9
        is Float -> 5
        is Double -> 9
        is Char -> 3
        is IntArray -> this.size * 4 + (1 + this.size.getVarintLength())
        is ByteArray -> this.size + (1 + this.size.getVarintLength())
        is BooleanArray -> this.size.getVarintLength() + 1 + this.size
        is LongArray -> this.size * 8 + (1 + this.size.getVarintLength())
        is ShortArray -> this.size * 2 + (1 + this.size.getVarintLength())
        is FloatArray -> this.size * 4 + (1 + this.size.getVarintLength())
        is DoubleArray -> this.size * 8 + (1 + this.size.getVarintLength())
        is CharArray -> this.size * 2 + (1 + this.size.getVarintLength())
        is Array<*> -> {
            // This repeats the component-type check from sizeAndAction, so the sizes of string
            // arrays and generic arrays match what is written.
            if (this.javaClass.componentType == String::class.java) {
                (this as Array<String>).valueSize()
            } else {
                var s = this.size.getVarintLength() + 1
                for (element in this) {
                    s += element.sizeof()
                }
                s
            }
        }
        is Set<*> -> this.valueSize()
        is Map<*, *> -> this.valueSize()
        else -> throw IllegalArgumentException("Unsupported type: ${this.javaClass.name}")
    }
}
