/*
 * Adapts a Compose PaddingValues to the WindowInsets interface, so fixed padding can be supplied
 * wherever insets are expected. Each side converts the matching padding from dp to whole pixels
 * with the given density. Left and right resolve start and end through the layout direction.
 * Equality and hash depend only on the wrapped padding.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Stable
internal class PaddingValuesWindowInsets(val paddingValues: PaddingValues) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // For example, at density 2.5 a 10 dp padding rounds to 25 px; in RTL, the left side comes
        // from the end padding.
        with(density) { return paddingValues.calculateLeftPadding(layoutDirection).roundToPx() }
    }

    override fun getTop(density: Density): Int {
        with(density) { return paddingValues.calculateTopPadding().roundToPx() }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        with(density) { return paddingValues.calculateRightPadding(layoutDirection).roundToPx() }
    }

    override fun getBottom(density: Density): Int {
        with(density) { return paddingValues.calculateBottomPadding().roundToPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesWindowInsets) return false

        return other.paddingValues == paddingValues
    }

    override fun hashCode(): Int = paddingValues.hashCode()

    /**
     * Always formats with LTR, so start and end padding print as left and right whatever the real
     * direction is.
     */
    override fun toString(): String {
        val layoutDirection = LayoutDirection.Ltr
        return "PaddingValues(${
            paddingValues.calculateLeftPadding(
                layoutDirection
            )
        }, ${
            paddingValues.calculateTopPadding()
        }, ${
            paddingValues.calculateRightPadding(
                layoutDirection
            )
        }, ${
            paddingValues.calculateBottomPadding()
        })"
    }
}
