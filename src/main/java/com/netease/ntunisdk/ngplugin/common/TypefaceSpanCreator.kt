/*
 * Creates a TypefaceSpan from a Typeface object, a constructor added in API 28, matching the
 * RequiresApi(P) gate.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Typeface
import android.os.Build
import android.text.style.TypefaceSpan
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
object TypefaceSpanCreator {
    @DoNotInline
    fun createTypefaceSpan(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }
}
