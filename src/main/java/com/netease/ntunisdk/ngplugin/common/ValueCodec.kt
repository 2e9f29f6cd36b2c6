/*
 * Contract for reading values with kotlinx.serialization: decode builds a new value, while patch
 * also receives an existing value.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface ValueCodec<T> {
    val descriptor: SerialDescriptor
    fun decode(decoder: Decoder): T
    fun patch(decoder: Decoder, old: T): T
}
