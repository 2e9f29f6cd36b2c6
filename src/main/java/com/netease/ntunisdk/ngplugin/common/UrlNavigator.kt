/*
 * Pairs static helpers for comparing, float min and max, level badges, ASCII case handling and dp
 * rounding with a URL handler that opens MainActivity. handleUrl picks at most one target by
 * substring tests, stores it in a static MainActivity field or the home_tab_switch extra, then
 * starts the activity, so the target is recorded before launch. The storage callbacks give no
 * directory and ignore results.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.netease.kol.activity.MainActivity
import com.netease.kol.vo.SwitchHomeTabEvent
import java.io.File

open class UrlNavigator : MaterialActionHandler, StorageCallback {

    companion object {
        // Nulls sort first; two identical references are equal
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            // Uses a's own compareTo, so the two values must be mutually comparable; an Int
            // against a String throws ClassCastException.
            return (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        fun compareBySelectors(vararg selectors: (Any?) -> Any?): SelectorComparator {
            // Zero selectors fail with IllegalArgumentException.
            require(selectors.isNotEmpty())
            return SelectorComparator(selectors)
        }

        /**
         * Folds Math.min over every argument; a single argument returns itself and any NaN makes
         * the result NaN.
         */
        @JvmStatic
        fun minOfFloats(a: Float, vararg others: Float): Float {
            var result = a
            for (other in others) {
                result = Math.min(result, other)
            }
            return result
        }

        // Values 0..6 pick an image, any other value hides the view
        @JvmStatic
        fun setLevelIcon(view: ImageView, level: Int) {
            // Each branch sets VISIBLE again because an earlier out-of-range call may have left
            // the same view GONE.
            when (level) {
                0 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv0)
                }
                1 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv1)
                }
                2 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv2)
                }
                3 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv3)
                }
                4 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv4)
                }
                5 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv5)
                }
                6 -> {
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.mipmap.lv6)
                }
                else -> view.visibility = View.GONE
            }
        }

        // Lower-cases ASCII letters only; returns the same instance when nothing changes
        @JvmStatic
        fun toLowerCaseAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                // Copies the chars only at the first capital and converts from that index on, as
                // earlier chars need no change; XOR 0x20 turns 'B' (0x42) into 'b' (0x62).
                if (s[i] in 'A'..'Z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        // Upper-cases ASCII letters only; returns the same instance when nothing changes
        @JvmStatic
        fun toUpperCaseAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                // Same scan as toLowerCaseAscii, here flipping 'q' (0x71) to 'Q' (0x51).
                if (s[i] in 'a'..'z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'a'..'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        @JvmStatic
        fun dpToPx(resources: Resources, value: Int): Int {
            // Adding 0.5 before truncation rounds non-negative pixel counts to the nearest whole
            // number, e.g. 5 dp at density 1.5 gives 7.5 + 0.5 = 8.
            return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics) + 0.5f).toInt()
        }

        /**
         * Like minOfFloats but with Math.max, e.g. (1f, 3f, 2f) gives 3f.
         */
        @JvmStatic
        fun maxOfFloats(a: Float, vararg others: Float): Float {
            var result = a
            for (other in others) {
                result = Math.max(result, other)
            }
            return result
        }

        // Compares ASCII letters without regard to case; other characters must match exactly
        @JvmStatic
        fun equalsIgnoreCaseAscii(sequence: CharSequence, s: String): Boolean {
            val length = sequence.length
            if (sequence === s) {
                return true
            }
            // Characters are compared position by position, so the lengths must match.
            if (length != s.length) {
                return false
            }
            for (i in 0 until length) {
                val first = sequence[i]
                val second = s[i]
                if (first != second) {
                    // OR 0x20 lowers a capital and minus 97 maps letters to 0..25; other chars
                    // land at 26 or above, or go negative and wrap to a large char. E.g. 'Q' and
                    // 'q' both give 16 and pass, while '1' and '2' fail.
                    val c = ((first.code or 0x20) - 97).toChar()
                    if (c >= '\u001a' || c != ((second.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
    }

    override fun handleUrl(activity: Activity?, url: String) {
        try {
            val intent = Intent(activity, MainActivity::class.java)
            // Substring tests run in this order and the first match wins; a URL matching none
            // still opens MainActivity with no flag or extra.
            if (url.contains("page=minePage")) {
                // The mine and community targets travel only through static MainActivity fields,
                // not the intent.
                MainActivity.needsMineTab = true
            } else if (url.contains("page=activityPage")) {
                MainActivity.pendingHomeTab = true
                intent.putExtra("home_tab_switch", SwitchHomeTabEvent("tab_activity"))
            } else if (url.contains("page=manuscripts")) {
                // 格式: ...page=manuscripts&isDailyTask=0/1
                var type = url.split("&isDailyTask=")
                // type[1] is all text after the marker, so "...&isDailyTask=1" counts as a daily
                // task but "...&isDailyTask=1&x=2" does not; a missing or empty value gets the
                // plain tab event.
                if (type.size >= 2 && !TextUtils.isEmpty(type[1])) {
                    var isDailyTask = type[1];
                    intent.putExtra("home_tab_switch",
                        SwitchHomeTabEvent("tab_apply_paper", "1" == isDailyTask))
                } else {
                    intent.putExtra("home_tab_switch", SwitchHomeTabEvent("tab_apply_paper"))
                }
            } else if (url.contains("page=communityPage")) {
                MainActivity.pendingCommunityTab = true
            }
            // With a null activity nothing is started, and any exception here is only printed.
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always null, whatever the key.
     */
    override fun getStorageDir(key: Key?): File? {
        return null
    }

    override fun onDataReady(
        key: Key?,
        result: ReadyResult?
    ) {
        // do nothing
    }
}
