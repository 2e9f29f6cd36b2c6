/*
 * Adapts a blocking InputStream to an okio source that reads straight into the tail segment of a
 * Buffer. Each read checks the timeout first and fills at most the free space of one segment, so
 * it may return fewer bytes than asked.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Timeout
import okio.Buffer

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
    val input: InputStream,
    val timeout: Timeout,
) : ByteStreamSource {

    override fun timeout(): Timeout {
        return timeout
    }


    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()
            val tail: Segment = sink.writableSegment(1)
            // With tail.limit at 8000 and byteCount 1000, only 192 bytes are read.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only this kind of AssertionError becomes an IOException; others are rethrown as is.
            if (e.isGetsockNameFailure()) {
                throw IOException(e)
            } else {
                throw e
            }
        }
    }

    override fun close() {
        input.close()
    }

    override fun toString() = "source($input)"
}
