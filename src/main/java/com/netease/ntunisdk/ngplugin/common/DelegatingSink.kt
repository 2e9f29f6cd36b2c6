/*
 * Forwards write, flush, timeout and close to the wrapped delegate, so subclasses override only
 * the calls they need to intercept.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Timeout
import okio.Buffer

abstract class DelegatingSink(private val delegate: Sink) : Sink {

    /**
     * Both accessors return the same delegate.
     */
    fun _deprecated_delegate(): Sink = delegate

    fun delegate(): Sink = delegate

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() {
        delegate.close()
    }

    /**
     * For example, a subclass named MySink prints as MySink(delegate text).
     */
    override fun toString() = "${this::class.java.simpleName}($delegate)"
}
