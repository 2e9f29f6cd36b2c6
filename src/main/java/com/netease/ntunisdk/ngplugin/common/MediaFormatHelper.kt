/*
 * Helpers that write codec setup buffers and optional integers into a MediaFormat. The same object
 * implements the lifecycle callbacks as no-ops and supplies a clock that returns wall-clock time.
 */
package com.netease.ntunisdk.ngplugin.common

import android.media.MediaFormat
import java.nio.ByteBuffer

object MediaFormatHelper : StateCallbacks, io.sentry.transport.ICurrentDateProvider {
    @JvmField
    val noDecision = TaggedValue("NO_DECISION")

    @JvmStatic
    fun MediaFormat.setCsdBuffers(csdBuffers: List<ByteArray>) {
        // Buffers go under the keys csd-0, csd-1 and so on, in list order, and an empty list sets
        // nothing. ByteBuffer.wrap shares the array rather than copying it.
        csdBuffers.forEachIndexed { index, bytes ->
            setByteBuffer("csd-$index", ByteBuffer.wrap(bytes))
        }
    }

    /**
     * Sets an integer format value if the value is not -1.
     */
    @JvmStatic
    fun MediaFormat.setOptionalInteger(name: String, value: Int) {
        if (value != -1) {
            setInteger(name, value)
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onRelease() {}

    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
