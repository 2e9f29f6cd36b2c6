/*
 * Adapts Compose WindowInsets to PaddingValues. Each side's pixel inset is converted to Dp with
 * the stored density. Every calculate call reads the insets at that moment, so the padding follows
 * inset changes instead of a snapshot. Equality and the hash both depend on insets and density.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * WindowInsets to PaddingValues
 */
@Stable
class InsetsPaddingValues(
    private val insets: WindowInsets,
    private val density: Density
) : PaddingValues {

    /**
     * The layout direction is passed through because insets defined by start and end resolve to
     * left or right only once a direction is known.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return with(density) { insets.getLeft(this, layoutDirection).toDp() }
    }

    override fun calculateTopPadding(): Dp {
        return with(density) { insets.getTop(this).toDp() }
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return with(density) { insets.getRight(this, layoutDirection).toDp() }
    }

    override fun calculateBottomPadding(): Dp {
        return with(density) { insets.getBottom(this).toDp() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false
        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int {
        // Combines both hashes with a factor of 31 so that objects equal under equals get the same
        // hash.
        return 31 * insets.hashCode() + density.hashCode()
    }

    override fun toString(): String {
        return "InsetsPaddingValues(insets=$insets, density=$density)"
    }
}
