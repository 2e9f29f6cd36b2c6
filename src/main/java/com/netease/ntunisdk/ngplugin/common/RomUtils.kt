package com.netease.ntunisdk.ngplugin.common

import android.net.Uri
import android.text.TextUtils

import java.util.Locale
import java.util.regex.Pattern

object RomUtils {

    @JvmField
    var propertiesClass: Class<*>? = null

    @JvmStatic
    fun getSystemProperty(str: String?): String? {
        return try {
            val cls = Class.forName("android.os.SystemProperties")
            cls.getMethod("get", String::class.java, String::class.java).invoke(cls, str, "") as String?
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun isFlymeOs(): Boolean {
        // Keeps the display id only if it contains "flyme", ignoring case; otherwise "" makes the
        // result false.
        val str =
            if (getSystemProperty("ro.build.display.id")!!.lowercase(Locale.getDefault())
                    .contains("flyme")
            ) getSystemProperty("ro.build.display.id") else ""
        if (str!!.isNotEmpty()) {
            try {
                // With "os" present the digit at index 9 is read, else index 6; "flyme os 5.1"
                // gives 5, passing.
                return if (str.lowercase(Locale.getDefault())
                        .contains("os")
                ) str.substring(9, 10).toInt() >= 4 else str.substring(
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
        // An empty property becomes "", so the checks below find no match.
        val str = if (TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) "" else getSystemProperty(
            "ro.build.version.emui"
        )
        if (str!!.contains("EmotionUI_3.0")) {
            return true
        }
        val str2 = if (TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) "" else getSystemProperty(
            "ro.build.version.emui"
        )
        // Matches exactly "EmotionUI 3" or anything containing "EmotionUI_3.1"; 3.0 is checked
        // above.
        return "EmotionUI 3" == str2 || str2!!.contains("EmotionUI_3.1")
    }

    @JvmStatic
    fun isMiui(): Boolean {
        val str = if (TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) "" else getSystemProperty(
            "ro.miui.ui.version.name"
        )
        if (str!!.isNotEmpty()) {
            try {
                // Drops the first character and needs the rest to parse as 6 or more: "V6" and
                // "V12" pass, "V6.5" fails.
                if (str.substring(1).toInt() >= 6) {
                    return true
                }
            } catch (ignored: NumberFormatException) {
            }
        }
        return false
    }

    @JvmStatic
    fun matchesPattern(str: String?, str2: String?): Boolean {
        // A null or empty input never matches; str is the regex and must match all of str2.
        return if (str2 != null && str2.isNotEmpty()) Pattern.matches(str, str2) else false
    }

    @JvmStatic
    fun createRtpDataSpec(i: Int): com.google.android.exoplayer2.upstream.DataSpec {
        val parse: Uri = Uri.parse(com.google.android.exoplayer2.util.Util.formatInvariant("%s:%d", "rtp://0.0.0.0", i))
        return com.google.android.exoplayer2.upstream.DataSpec(parse)
    }

    @JvmStatic
    fun isImageFile(str: String): Boolean {
        // Suffixes are case-sensitive, so "photo.JPG" is not treated as an image.
        return str.endsWith(".jpg") || str.endsWith(".png") || str.endsWith(".jpeg") || str.endsWith(".psd") ||
            str.endsWith(".ai") || str.endsWith(".heic")
    }

    @JvmStatic
    fun isVideoFile(str: String): Boolean {
        // Case-sensitive too: "clip.MP4" is not a video.
        return str.endsWith(".mp4") || str.endsWith(".avi") || str.endsWith(".mkv") || str.endsWith(".mov") ||
            str.endsWith(".wmv")
    }
}
