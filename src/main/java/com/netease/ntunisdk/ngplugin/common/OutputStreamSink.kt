/*
 * Writes byteCount bytes from a segmented buffer to the stream, taking them from the head segment
 * and checking the timeout before each chunk. flush, close and timeout pass straight to the stream
 * or the timeout object.
 */
package com.netease.ntunisdk.ngplugin.common

import java.io.OutputStream

class OutputStreamSink(
    val out: OutputStream,
    val sinkTimeout: hl3
) : qa3 {
    override fun write(source: tn, byteCount: Long) {
        ny3.oooOoo(source.ooOOoo, 0L, byteCount)
        var pendingBytes = byteCount
        while (pendingBytes > 0) {
            sinkTimeout.throwIfReached()
            val head = source.oooooO!!
            // A chunk is the smaller of the bytes still owed and the head's unread span; with
            // 10000 owed and a head span of 8192 minus 100, it writes 8092.
            val chunkBytes = minOf(pendingBytes, (head.OOOooO - head.oooOoo).toLong()).toInt()
            out.write(head.oOoooO, head.oooOoo, chunkBytes)

            head.oooOoo += chunkBytes
            pendingBytes -= chunkBytes
            source.ooOOoo -= chunkBytes

            // a fully written segment is unlinked from the buffer and recycled
            if (head.oooOoo == head.OOOooO) {
                source.oooooO = head.oOoooO()
                g33.oOoooO(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun timeout() = sinkTimeout

    override fun close() {
        out.close()
    }

    override fun toString() = "sink($out)"
}
