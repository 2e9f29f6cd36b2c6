/*
 * Converts a Compose Color and BlendMode into a platform BlendModeColorFilter, packing the color
 * with toArgb and mapping the mode with toAndroidBlendMode. The file-level suppression of
 * visibility errors covers these conversion calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import android.graphics.BlendModeColorFilter
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb

/**
 * Creates [BlendModeColorFilter]s on API 29 and above.
 */
@RequiresApi(Build.VERSION_CODES.Q)
object BlendFilterFactory {
    @DoNotInline
    fun createBlendFilter(color: Color, blendMode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(
            color.toArgb(),
            blendMode.toAndroidBlendMode()
        )
    }
}
