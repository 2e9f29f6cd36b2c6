/*
 * Constant BuildDrawCacheParams: unspecified size, left-to-right layout, and density and font
 * scale both 1, returning the same values on every read.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object DefaultDrawCacheParams : BuildDrawCacheParams {
    private val UNSPECIFIED_SIZE = Size.Unspecified
    private val LAYOUT_DIRECTION = LayoutDirection.Ltr
    /**
     * One pixel per dp, with fonts unscaled.
     */
    private val DENSITY = Density(1f, 1f)

    override val size: Size
        get() = UNSPECIFIED_SIZE
    override val layoutDirection: LayoutDirection
        get() = LAYOUT_DIRECTION
    override val density: Density
        get() = DENSITY
}
