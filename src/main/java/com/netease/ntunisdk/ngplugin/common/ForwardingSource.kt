/*
 * Base class for ByteStreamSource wrappers: read, timeout and close go straight to the wrapped
 * delegate, so a subclass overrides only what it changes, and toString prints the subclass name
 * around the delegate.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Timeout
import okio.Buffer

import java.io.IOException

abstract class ForwardingSource(
    @get:JvmName("delegate") val delegate: ByteStreamSource
) : ByteStreamSource {
    fun _deprecated_delegate(): ByteStreamSource = delegate

    @Throws(IOException::class)
    override fun read(
        sink: Buffer,
        byteCount: Long
    ): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class) override fun close() = delegate.close()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
