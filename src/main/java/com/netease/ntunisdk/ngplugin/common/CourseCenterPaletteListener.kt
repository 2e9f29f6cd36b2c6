/*
 * Turns a palette's dominant color into a soft top-to-bottom gradient behind the parent
 * MainTabFragment. The color's lightness is capped, its alpha is set to about a quarter, and it
 * fades to white. If the palette is null, has no dominant swatch, or yields an HSL array whose
 * length is not three, the parent gets container_bg instead. If the parent is not a
 * MainTabFragment, nothing changes.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.core.graphics.toColorInt
import androidx.palette.graphics.Palette



/**
 * Tints the background of target's parent MainTabFragment from the palette's dominant swatch.
 * target must be a Fragment; kind is not read.
 */
class CourseCenterPaletteListener(val target: Any, val kind: Int) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        // The cast throws ClassCastException if target is not a Fragment.
        val owner = target as Fragment
        val mutedColorSwatch = palette?.dominantSwatch
        if (mutedColorSwatch != null) {
            val hsl = mutedColorSwatch.hsl
            if (hsl.size == 3) {
                // Capping lightness at 0.3 keeps pale colors dark enough to show against white.
                // For example, lightness 0.8 becomes 0.3, while 0.2 is left as it is.
                if (hsl.last() > 0.3f) {
                    hsl[2] = 0.3f
                }
                val muteColor = ColorUtils.HSLToColor(hsl)
                // The alpha is 255 × 0.26 = 66.3, truncated to 66.
                val muteColor2 = Color.argb(
                    (255 * 0.26f).toInt(),
                    Color.red(muteColor),
                    Color.green(muteColor),
                    Color.blue(muteColor)
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(muteColor2, "#FFFFFF".toColorInt())
                )
                val fragment = owner.parentFragment
                if (fragment is MainTabFragment) {
                    fragment.binding.root.background = drawable
                    // Returning here skips the fallback below, which would otherwise replace the
                    // gradient with container_bg.
                    return
                }
            }
        }
        val fragment = owner.parentFragment
        if (fragment is MainTabFragment) {
            fragment.binding.root.setBackgroundResource(R.drawable.container_bg)
        }
    }
}
