/*
 * Supplies Compose WindowInsets whose four sides are fixed Dp values, converted to whole pixels
 * with the caller's Density at each query. Layout direction is ignored, so left stays left in
 * right-to-left layouts.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Immutable
class FixedWindowInsets(
    val left: Dp, val top: Dp, val right: Dp, val bottom: Dp
) : WindowInsets {
    /**
     * roundToPx rounds to the nearest pixel: at density 2.0, 10.dp gives 20 px and 10.3.dp gives
     * 21.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        with(density) { left.roundToPx() }

    override fun getTop(density: Density) = with(density) { top.roundToPx() }

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        with(density) { right.roundToPx() }

    override fun getBottom(density: Density) = with(density) { bottom.roundToPx() }

    /**
     * Value equality over the four sides, kept in step with hashCode so equal insets hash alike.
     */
    override fun equals(other: Any?): Boolean = other is FixedWindowInsets &&
            left == other.left && top == other.top && right == other.right &&
            bottom == other.bottom

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String =
        "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
}
