/*
 * Declares a closeable byte source that reads into an okio Buffer and exposes its timeout.
 */
package com.netease.ntunisdk.ngplugin.common
import okio.Buffer
import okio.Timeout

import java.io.Closeable
import java.io.IOException

interface ByteStreamSource : Closeable {
    @Throws(IOException::class)
    fun read(bc: Buffer, bcc: Long): Long

    fun timeout(): Timeout
}
