/*
 * Holds a handler for material links plus small static helpers. handleUrl takes the text after the
 * first "&id=", up to any later "&id=", parses it as a long and opens the course detail screen
 * with it under "key_id". A missing or empty id does nothing, and any parse or launch exception is
 * printed and swallowed. The companion wraps platform trace sections, compares nullable values and
 * builds MD5 hex strings.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Trace
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import com.netease.kol.activity.creative.CourseDetailV2Activity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class TraceAndElevationUtils(
) : MaterialActionHandler {


    override fun handleUrl(
        activity: Activity,
        url: String
    ) {
        try {
            val list = url.split("&id=")
            // For "a?b=1&id=42" the list is ["a?b=1", "42"], so 42 is sent.
            if (list.size >= 2 && !TextUtils.isEmpty(list[1])) {
                val i = Intent(activity, CourseDetailV2Activity::class.java)
                i.putExtra("key_id", list[1].toLong())
                activity.startActivity(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Trace exists from API 18. On older devices both begin and end do nothing, so paired
            // calls stay balanced.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Trace.beginSection(sectionName)
            }
        }

        @JvmStatic
        fun endTraceSection() {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // The same reference, including both null, gives true. A null a against a non-null b
            // gives false.
            return if (a === b) true else a?.equals(b) ?: false

        }


        @JvmStatic
        fun md5Hex(bytes: ByteArray): String? {

            try {
                val lDigest = MessageDigest.getInstance("MD5")
                lDigest.update(bytes)
                val lHashBytes = lDigest.digest()
                val lResult = CharArray(lHashBytes.size * 2)
                var i = 0
                for (lByte in lHashBytes) {
                    // The high nibble comes first, so byte 0xAB gives 'A' then 'B', which
                    // lowercase to "ab".
                    lResult[i++] = HEX_DIGITS[lByte.toInt().ushr(4) and 0xf]
                    lResult[i++] = HEX_DIGITS[lByte.toInt() and 0xf]
                }
                return String(lResult).lowercase()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            // Null is returned only when the MD5 algorithm is unavailable.
            return null
        }

        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
    }
}
