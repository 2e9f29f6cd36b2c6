package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes and reads a plain Char; descriptor is CharDescriptor.
 */
public object CharSerializer : KSerializer<Char> {
    /**
     * Descriptor for [Char] serialization.
     */
    override val descriptor: SerialDescriptor = CharDescriptor

    // Writes the char unchanged
    override fun serialize(encoder: Encoder, value: Char) {
        encoder.encodeChar(value)
    }

    /**
     * Reads a [Char] from the decoder.
     */
    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar();
    }
}
