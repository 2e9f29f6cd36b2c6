/*
 * Works as a URL action handler that opens the message center once login and permission checks
 * pass, and as a Glide encoder that writes a ByteBuffer to a file. Its companion adds shared
 * sentinel values, an rgba string formatter and a late-night time check. No instance state is
 * kept, so any instance behaves the same.
 */
package com.netease.ntunisdk.ngplugin.common
import com.google.android.exoplayer2.util.Util

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log

import androidx.annotation.ColorInt

import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Calendar

import kotlin.coroutines.Continuation

class ByteBufferFileEncoder(i: Int) : MaterialActionHandler, com.bumptech.glide.load.Encoder<ByteBuffer> {
    override fun handleUrl(activity: Activity?, url: String) {
        try {
            // Checks run in order and each failure ends the call: without login only a
            // page-tracking event is logged, and without permission a request is made instead of
            // navigating. A null activity throws at the !!, and that exception is printed and
            // swallowed.
            if (!SettingsStore.isLoggedIn()){
                ActionLogger.trackOtherPage()
                return
            }
            if (!PermissionHelper.hasPermission(activity)) {
                PermissionHelper.requestPermission(activity)
                return
            }
            activity!!.startActivity(Intent(activity, MsgCenterHomeActivity::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns true only when ByteBufferUtil.toFile completes. An IOException yields false and is
     * logged only when this tag is loggable at debug level; other exceptions are not caught here.
     */
    override fun encode(data: ByteBuffer, file: File, options: com.bumptech.glide.load.Options): Boolean {
        val buffer: ByteBuffer = data as ByteBuffer
        var success: Boolean = false
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return success
    }

    companion object {
        @JvmField
        val STATE_NONE: TaggedValue = TaggedValue("NONE")
        @JvmField
        val STATE_PENDING: TaggedValue = TaggedValue("PENDING")
        /**
         * A zero-length array holds no elements, so this one instance can be handed out wherever
         * an empty continuation array is needed.
         */
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<Any?>?> = arrayOfNulls<Continuation<Any?>>(0)

        @JvmStatic
        fun toRgbaString(@ColorInt i: Int): String {
            // Channels stay 0–255 integers while alpha becomes a three-decimal fraction:
            // 0x80FF0000 gives rgba(255,0,0,0.502); formatInvariant keeps the decimal point
            // independent of device locale.
            return Util.formatInvariant(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(i), Color.green(i), Color.blue(
                    i
                ), Color.alpha(i) / 255.0
            )
        }

        /** False only while the current time lies between 23:30:00 and 23:59:59 today. */
        @JvmStatic
        fun isOutsideNightWindow(): Boolean {
            // Only hour, minute and second are overwritten, so the bounds keep the current
            // millisecond field. At 23:45 both tests fail and the result is false; at 10:00 now is
            // not after 23:30:00, so it is true.
            val beforeThreshold: Calendar = Calendar.getInstance()
            val afterThreshold: Calendar = Calendar.getInstance()
            afterThreshold.set(Calendar.HOUR_OF_DAY, 23)
            afterThreshold.set(Calendar.MINUTE, 30)
            afterThreshold.set(Calendar.SECOND, 0)
            val beforeOrAfter: Calendar = Calendar.getInstance()
            beforeOrAfter.set(Calendar.HOUR_OF_DAY, 23)
            beforeOrAfter.set(Calendar.MINUTE, 59)
            beforeOrAfter.set(Calendar.SECOND, 59)
            return !beforeThreshold.after(afterThreshold) || !beforeThreshold.before(
                beforeOrAfter
            )
        }
    }
}
