package com.netease.ntunisdk.ngplugin.common
import okio.Buffer

import java.io.OutputStream

// OutputStream that writes into the wrapped sink; close and flush do nothing.
class SinkOutputStream(private val sink: Buffer) : OutputStream() {
    /**
     * The sink stays open after close, so it can still be written afterwards.
     */
    override fun close() {
    }

    override fun flush() {
    }

    override fun toString(): String = sink.toString() + ".outputStream()"

    override fun write(b: Int) {
        sink.writeByte(b)
    }

    /**
     * Forwards length bytes starting at offset in a single call.
     */
    override fun write(data: ByteArray, offset: Int, length: Int) {
        sink.write(data, offset, length)
    }
}
