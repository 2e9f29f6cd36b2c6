/*
 * Declares a buffered byte source that is both a ByteStreamSource and a java.nio
 * ReadableByteChannel, exposing its okio Buffer plus reads of primitives, byte arrays,
 * ByteStrings, UTF-8 lines, charset strings and decimal or hexadecimal numbers. All members except
 * buffer, getBuffer, peek and inputStream are declared to throw IOException, so Java callers must
 * catch or rethrow it. The interface keeps no state of its own; implementers own the buffer and
 * how it is filled.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Buffer

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.ByteString

interface BufferedByteSource : ByteStreamSource, ReadableByteChannel {
    fun buffer(): Buffer
    fun getBuffer(): Buffer

    @Throws(IOException::class)
    fun exhausted(): Boolean

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun write(sink: Buffer, byteCount: Long)

    /**
     * Returns nothing, unlike request's Boolean, so a shortfall here can surface only through the
     * declared IOException.
     */
    @Throws(IOException::class)
    fun require(byteCount: Long)

    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readHexadecimalUnsignedLong(): Long

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun readByteArray(byteCount: Long): ByteArray

    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString

    @Throws(IOException::class)
    fun readUtf8LineStrict(): String

    @Throws(IOException::class)
    fun readUtf8LineStrict(limit: Long): String

    @Throws(IOException::class)
    fun readFully(sink: ByteArray)

    @Throws(IOException::class)
    fun readAll(sink: Buffer): Long

    @Throws(IOException::class)
    fun indexOf(bytes: ByteString): Long

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun readDecimalLong(): Long

    @Throws(IOException::class)
    fun select(options: okio.Options): Int

    fun peek(): BufferedByteSource
    fun inputStream(): InputStream
}
