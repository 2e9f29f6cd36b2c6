/*
 * Keeps the API 29 CharSequence overload of Paint.getTextBounds in its own non-inlined object, so
 * it is only referenced on Q and newer.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
object PaintTextBoundsApi29 {
    @JvmStatic
    @DoNotInline
    fun Paint.getTextBoundsCompat(text: CharSequence, start: Int, end: Int, bounds: Rect) {
        getTextBounds(text, start, end, bounds)
    }
}
