package com.netease.ntunisdk.ngplugin.common

/**
 * Only deserialize reads a value; descriptor is CharDescriptor.
 */
public object CharSerializer : KSerializer<Char> {
    /**
     * Descriptor for [Char] serialization.
     */
    override val descriptor: SerialDescriptor = CharDescriptor

    // Not supported: fails through the interface's default implementation
    override fun serialize(decoder: Decoder, value: Char) {
        super.throwUnsupported(decoder)
    }

    /**
     * Reads a [Char] from the decoder.
     */
    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar();
    }
}
