/*
 * Declares a byte sink that is both this package's Sink and a java.nio WritableByteChannel, and
 * exposes an okio Buffer. Every write, emit and emitCompleteSegments method returns a
 * BufferedByteSink, so calls can be chained, and each may throw IOException.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Buffer

import okio.ByteString
import java.io.IOException
import java.nio.channels.WritableByteChannel

interface BufferedByteSink : Sink, WritableByteChannel {

    /**
     * Returns okio's Buffer type, while ByteStreamSource and Sink are this package's own types.
     */
    fun buffer(): Buffer

    @Throws(IOException::class)
    fun write(byteString: ByteString): BufferedByteSink
    @Throws(IOException::class)
    fun writeAll(source: ByteStreamSource): Long
    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    fun emitCompleteSegments(): BufferedByteSink
    @Throws(IOException::class)
    fun emit(): BufferedByteSink

    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedByteSink
    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedByteSink

    @Throws(IOException::class)
    fun writeByte(b: Int): BufferedByteSink
    @Throws(IOException::class)
    fun writeShort(s: Int): BufferedByteSink
    @Throws(IOException::class)
    fun writeInt(i: Int): BufferedByteSink

    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): BufferedByteSink
    @Throws(IOException::class)
    fun writeHexadecimalUnsignedLong(v: Long): BufferedByteSink
}
