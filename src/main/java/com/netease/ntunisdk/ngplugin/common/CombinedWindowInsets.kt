/*
 * Window insets that add two other insets together: each edge is the sum of the same edge of both,
 * e.g. left 10 and left 4 give 14. Equality and hashing depend on the pair in order, so swapping
 * the two inputs gives unequal objects even though every edge matches.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Stable
class CombinedWindowInsets(
    private val firstInsets: WindowInsets,
    private val secondInsets: WindowInsets,
) : WindowInsets {
    /**
     * The layout direction is passed through unchanged, so each input resolves its own left/right
     * mapping before the sum.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return firstInsets.getLeft(density, layoutDirection) + secondInsets.getLeft(
            density,
            layoutDirection
        )
    }

    override fun getTop(density: Density): Int {
        return firstInsets.getTop(density) + secondInsets.getTop(density)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return firstInsets.getRight(density, layoutDirection) + secondInsets.getRight(
            density,
            layoutDirection
        )
    }

    override fun getBottom(density: Density): Int {
        return firstInsets.getBottom(density) + secondInsets.getBottom(density)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CombinedWindowInsets) return false

        return other.firstInsets == firstInsets && other.secondInsets == secondInsets
    }

    override fun hashCode(): Int {
        // Order-sensitive to match equals: hashes 1 and 2 give 1 + 62 = 63, while swapped they
        // give 2 + 31 = 33.
        return firstInsets.hashCode() + 31 * secondInsets.hashCode()
    }

    override fun toString() = "($firstInsets + $secondInsets)"
}
