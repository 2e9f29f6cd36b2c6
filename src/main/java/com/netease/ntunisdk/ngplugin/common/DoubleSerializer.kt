/*
 * Passes Double values straight through kotlinx.serialization, using encodeDouble and
 * decodeDouble, with its descriptor taken from KotlinDoubleType.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DoubleSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor = KotlinDoubleType

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override fun deserialize(decoder: Decoder): Double {
        return decoder.decodeDouble()
    }
}
