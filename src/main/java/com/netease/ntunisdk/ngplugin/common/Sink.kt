/*
 * Declares a byte destination: write gets a buffer and a byte count, flush and close may throw
 * IOException, and timeout supplies a Timeout.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Timeout
import okio.Buffer

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)
    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
