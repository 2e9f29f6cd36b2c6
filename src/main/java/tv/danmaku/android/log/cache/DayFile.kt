/*
 * Collects log bytes into blocks taken from a Meta cache and, on submitExecutor, compresses each
 * committed block with one raw Deflater and appends it to logFile, moving a full logFile to
 * preLogFile. Writers go through outputStream: bytes fill the current block, a full block is
 * committed, and Meta's callback queues the compress-and-write task, after which the block is
 * recycled. A repeating task commits any partial block every flushInterval ms, and flush commits
 * one and waits for its write. fileStream and the deflater are used only inside that callback and
 * closeStream.
 */
package tv.danmaku.android.log.cache

import android.annotation.TargetApi
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater
import logging.internal.storage.buffer.cache.Meta

@TargetApi(Build.VERSION_CODES.KITKAT)
internal class DayFile(
    cacheFile: File,
    private val logFile: File,
    private val preLogFile: File,
    private val submitExecutor: ScheduledExecutorService,
    private val maxLength: Long,
    flushInterval: Long,
    useLollipopAPI: Boolean
) {
    private var fileStream: FileOutputStream? = null
    private var buffer = ByteArray(Meta.BLOCK_SIZE - 8)
    /**
     * Level -1 is the default level and nowrap=true gives raw deflate with no zlib header. One
     * deflater serves all blocks, so the output is one stream until closeStream resets it.
     */
    private val deflater = Deflater(-1, true)
    /**
     * Built lazily, on the first write, flush or scheduled commit.
     */
    private val meta: Meta by lazy {
        Meta(
            cacheFile,
            useLollipopAPI
        ) { cache, block ->
            submitExecutor.submit {
                try {
                    try {
                        val length = logFile.length()
                        when {
                            // An empty or missing logFile gets a fresh stream and deflater state,
                            // so the new file does not continue an earlier deflate stream.
                            length <= 0 -> closeStream()
                            length >= maxLength -> {
                                closeStream()
                                // The next write reopens logFile in append mode, which starts a
                                // new file.
                                logFile.renameTo(preLogFile)
                            }
                        }
                        deflater.setInput(block.bytes())
                        var len = buffer.size
                        // Starting len at buffer.size forces one deflate call. The loop then goes
                        // on while input remains or the last call filled the buffer, since more
                        // output may be pending. SYNC_FLUSH makes each block's output decodable up
                        // to that point.
                        while (!deflater.needsInput() || len == buffer.size) {
                            len = deflater.deflate(buffer, 0, buffer.size, Deflater.SYNC_FLUSH)
                            val out = fileStream ?: FileOutputStream(logFile, true).also {
                                fileStream = it
                            }
                            out.write(buffer, 0, len)
                        }
                    } catch (e: Exception) {
                        Log.w("DayExpiredCache", "Write error, ${block.index}", e)
                        // Dropping the stream and resetting the deflater makes the next block
                        // start a new stream rather than extend a broken one.
                        closeStream()
                    }
                } finally {
                    // The block goes back to the cache whether or not the write succeeded.
                    cache.recycle(block)
                }
            }
        }
    }
    val outputStream: OutputStream = CacheOutputStream(flushInterval)

    private inner class CacheOutputStream(flushInterval: Long) : OutputStream() {
        private var current: Meta.Block? = null

        init {
            // This locks the same CacheOutputStream monitor as flush and the @Synchronized write,
            // so a partial block is never committed in the middle of a write.
            submitExecutor.scheduleWithFixedDelay({
                synchronized(this) {
                    current?.let {
                        meta.commit(it)
                        current = null
                    }
                }
            }, flushInterval, flushInterval, TimeUnit.MILLISECONDS
            )

        }

        @Throws(IOException::class)
        private fun nextBlock(): Meta.Block {
            current?.let { return it }

            // This waits at most 300 ms for a free block and then fails the write instead of
            // blocking the caller longer.
            val result =
                meta.queue.poll(300, TimeUnit.MILLISECONDS)
                    ?: throw IOException("poll over 300ms, skip it")
            current = result
            return result
        }

        @Throws(IOException::class)
        override fun flush() {
            synchronized(this) {
                current?.let {
                    val committed = meta.commit(it)
                    current = null
                    try {
                        // This blocks until the executor has written the block and turns any
                        // failure into an IOException.
                        committed.get()
                    } catch (e: InterruptedException) {
                        throw IOException(e)
                    } catch (e: ExecutionException) {
                        throw e.cause?.let { t ->
                            when (t) {
                                is IOException -> t
                                else -> IOException(t)
                            }
                        } ?: throw NullPointerException()
                    } catch (e: CancellationException) {
                        throw IOException(e)
                    }
                }
            }
        }

        override fun write(b: Int) {
            // Single-byte writes are not supported
            throw AssertionError()
        }

        @Throws(IOException::class)
        @Synchronized
        override fun write(bytes: ByteArray, offset: Int, length: Int) {
            var o = 0
            while (o < length) {
                try {
                    val blk =
                        nextBlock()
                    // blk.write returns how many bytes fit. For example, 10 bytes with 4 free go 4
                    // into this block, which is then committed, and 6 into the next.
                    o += blk.write(bytes, offset + o, length - o)
                    // The int at offset+4 is refreshed to length - 8 after every write, so a block
                    // committed at any point records its current size.
                    blk.storage.writeInt(blk.offset + 4, blk.length - 8)
                    if (blk.remaining() <= 0) {
                        meta.commit(blk)
                        current = null
                    }
                } catch (e: InterruptedException) {
                    throw IOException(e)
                }

            }
        }

        @Throws(IOException::class)
        override fun write(bytes: ByteArray) {
            write(bytes, 0, bytes.size)
        }
    }

    @Throws(IOException::class)
    private fun closeStream() {
        fileStream?.also {
            try {
                it.close()
            } catch (ignored: IOException) {
            }

            fileStream = null
        }
        deflater.reset()
    }
}
