/*
 * Wraps text-layout calls for API 33 (TIRAMISU) and up, each marked DoNotInline so callers reach
 * the newer API only through this object. createBoringLayout takes useFallbackLineSpacing before
 * ellipsize but passes it last, matching the constructor; measureBoring passes its arguments to
 * TextMeasurer.measureBoring unchanged.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal object BoringLayoutCompat {

    @JvmStatic
    @DoNotInline
    fun createBoringLayout(
            text: CharSequence,
            paint: TextPaint, width: Int,
            align: Layout.Alignment,
            spacingMult: Float,
            spacingAdd: Float,
            metrics: BoringLayout.Metrics,
            includePad: Boolean,
            useFallbackLineSpacing: Boolean,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int
    ): BoringLayout {
        // Swapping includePad with useFallbackLineSpacing would still compile because both are
        // Boolean, so keep this positional order exactly.
        return BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics,
                includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing)
    }

    @JvmStatic
    @DoNotInline
    fun measureBoring(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        return TextMeasurer.measureBoring(text, paint, textDir)
    }
}
