/*
 * Deserializes a Long by reading it straight from the decoder, using LongSerializer as its
 * descriptor.
 */
package com.netease.ntunisdk.ngplugin.common

object PassthroughSerializer : kotlinx.serialization.DeserializationStrategy<Long> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = LongSerializer

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Long = decoder.decodeLong()
}
