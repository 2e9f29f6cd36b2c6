/*
 * Wraps BoringLayout measuring and construction in two static, non-inlined helpers. Callers get
 * metrics from measureBoring first and, only when these are non-null, pass them to
 * createBoringLayout.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.DoNotInline

object BoringLayoutFactory {
    @JvmStatic
    @DoNotInline
    fun measureBoring(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic,
    ): BoringLayout.Metrics? {
        // Right-to-left text is never measured here, so the caller gets null and must pick another
        // layout. Left-to-right text is checked over its whole range, and isBoring also returns
        // null when the text is not boring.
        if (!textDir.isRtl(text, 0, text.length)) {
            return BoringLayout.isBoring(text, paint, null)
        }
        return null
    }

    @JvmStatic
    @DoNotInline
    fun createBoringLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
    ): BoringLayout {
        return BoringLayout(
            text,
            paint,
            width,
            alignment,
            spacingMult,
            spacingAdd,
            metrics,
            includePad,
            ellipsize,
            ellipsizedWidth,
        )
    }
}
