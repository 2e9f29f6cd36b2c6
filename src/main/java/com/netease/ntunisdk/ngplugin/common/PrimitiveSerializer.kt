/*
 * Reads one byte from the decoder, reusing the byte serializer's descriptor.
 */
package com.netease.ntunisdk.ngplugin.common

object PrimitiveSerializer : EventCallback<Byte> {
    override val descriptor: TreeNode = ByteSerializer.descriptor

    override fun deserialize(decoder: ValueDecoder): Byte {
        return decoder.decodeByte()
    }
}
