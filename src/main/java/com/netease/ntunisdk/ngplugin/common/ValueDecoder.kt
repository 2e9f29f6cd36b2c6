/*
 * Declares a decoder that reads primitives, strings, structures and serializable values.
 * decodeSerializableInPlace lets updateMode decide whether a value is refused, read anew or
 * patched into an earlier one.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.UpdateMode
import kotlinx.serialization.UpdateNotSupportedException

public interface ValueDecoder {

    public fun beginStructure(descriptor: TreeNode, vararg typeParams: EventCallback<*>): TaskSource

    public fun skipValue()

    public fun decodeNotNullMark(): Boolean

    public fun decodeUnit()

    public fun decodeBoolean(): Boolean

    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

    public fun decodeFloat(): Float

    public fun decodeDouble(): Double

    public fun decodeChar(): Char

    public fun decodeString(): String

    public val updateMode: UpdateMode

    /**
     * Decodes a value with [deserializer] as [updateMode] allows: refused when banned,
     * read anew when overwriting, or merged into [previousValue] when updating.
     */
    public fun <T> decodeSerializableInPlace(
        deserializer: ValueCodec<T>,
        previousValue: T
    ): T {
        // The when covers all three UpdateMode cases. Under OVERWRITE previousValue is ignored,
        // and under UPDATE the deserializer's patch receives this decoder together with the
        // earlier value.
        return when (updateMode) {
            UpdateMode.BANNED -> throw UpdateNotSupportedException(deserializer.getDescriptor().name)
            UpdateMode.OVERWRITE -> decodeSerializableValue(deserializer)
            UpdateMode.UPDATE -> deserializer.patch(this, previousValue)
        }
    }

    public fun <T> decodeSerializableValue(deserializer: ValueCodec<T>): T

}
