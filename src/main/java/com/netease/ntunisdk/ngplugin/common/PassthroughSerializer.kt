package com.netease.ntunisdk.ngplugin.common

/**
 * Reads a long straight from the decoder with no conversion.
 */
object PassthroughSerializer : KSerializer<Long> {
    override val descriptor: TreeNode = LongDescriptor

    override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
}
