/*
 * Stateless helpers. Three of them detect the device ROM by reading Android system properties
 * through reflection and matching or parsing version strings. The others check regex matches,
 * build an RTP DataSpec for a port, and classify file names by extension.
 */
package com.netease.ntunisdk.ngplugin.common

import android.net.Uri
import android.text.TextUtils

import java.util.Locale
import java.util.regex.Pattern

object RomUtils {

    @JvmField
    var propertiesClass: Class<*>? = null

    @JvmStatic
    fun getSystemProperty(key: String?): String? {
        return try {
            val cls = Class.forName("android.os.SystemProperties")
            cls.getMethod("get", String::class.java, String::class.java).invoke(cls, key, "") as String?
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun isFlymeOs(): Boolean {
        // The display id is kept only when its lowercase form contains "flyme"; otherwise it
        // becomes empty and the method returns false.
        val displayId =
            if (getSystemProperty("ro.build.display.id")!!.lowercase(Locale.getDefault())
                    .contains("flyme")
            ) getSystemProperty("ro.build.display.id") else ""
        if (displayId!!.isNotEmpty()) {
            try {
                // The major version digit is read at a fixed index: "Flyme OS 4.5" gives index 9,
                // '4', so true; "Flyme 5.1" gives index 6, '5', so true.
                return if (displayId.lowercase(Locale.getDefault())
                        .contains("os")
                ) displayId.substring(9, 10).toInt() >= 4 else displayId.substring(
                    6,
                    7
                ).toInt() >= 4
            } catch (ignored: NumberFormatException) {
            }
        }
        return false
    }

    @JvmStatic
    fun isEmui3(): Boolean {
        // The version counts as EMUI 3 only if it contains "EmotionUI_3.0" or "EmotionUI_3.1", or
        // equals "EmotionUI 3" exactly.
        val emuiVersion = if (TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) "" else getSystemProperty(
            "ro.build.version.emui"
        )
        if (emuiVersion!!.contains("EmotionUI_3.0")) {
            return true
        }
        val emuiVersionAgain = if (TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) "" else getSystemProperty(
            "ro.build.version.emui"
        )
        return "EmotionUI 3" == emuiVersionAgain || emuiVersionAgain!!.contains("EmotionUI_3.1")
    }

    @JvmStatic
    fun isMiui(): Boolean {
        val miuiVersion = if (TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) "" else getSystemProperty(
            "ro.miui.ui.version.name"
        )
        if (miuiVersion!!.isNotEmpty()) {
            try {
                // The first character is dropped and the rest must be a whole number: "V12" gives
                // 12, so true; "V5" is false; "V12.5" throws, which is caught, so false.
                if (miuiVersion.substring(1).toInt() >= 6) {
                    return true
                }
            } catch (ignored: NumberFormatException) {
            }
        }
        return false
    }

    @JvmStatic
    fun matchesPattern(regex: String?, input: String?): Boolean {
        // A null or empty input never matches; regex must match all of input.
        return if (input != null && input.isNotEmpty()) Pattern.matches(regex, input) else false
    }

    @JvmStatic
    fun createRtpDataSpec(port: Int): com.google.android.exoplayer2.upstream.DataSpec {
        val uri: Uri = Uri.parse(com.google.android.exoplayer2.util.Util.formatInvariant("%s:%d", "rtp://0.0.0.0", port))
        return com.google.android.exoplayer2.upstream.DataSpec(uri)
    }

    @JvmStatic
    fun isImageFile(fileName: String): Boolean {
        // The suffix checks are case-sensitive, so "a.JPG" is not treated as an image.
        return fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".jpeg") || fileName.endsWith(".psd") ||
            fileName.endsWith(".ai") || fileName.endsWith(".heic")
    }

    @JvmStatic
    fun isVideoFile(fileName: String): Boolean {
        // These suffix checks are case-sensitive too; "clip.MP4" returns false.
        return fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".mkv") || fileName.endsWith(".mov") ||
            fileName.endsWith(".wmv")
    }
}
