/*
 * Compose window insets that subtract one insets source from another, side by side. For example, a
 * bottom inset of 48px minus an excluded 24px gives 24, while 10 minus 30 gives 0. Values are
 * recomputed from both sources on every call, so they track changes in either one.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Insets of [included] minus those of [excluded], never below 0 on any side.
 */
@Stable
class ExcludeInsets(
    val included: WindowInsets,
    val excluded: WindowInsets,
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        (included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection))
            .coerceAtLeast(0)

    override fun getTop(density: Density): Int =
        (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        (included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection))
            .coerceAtLeast(0)

    override fun getBottom(density: Density): Int =
        (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)

    /**
     * Two instances built from equal included and excluded insets are equal and share a hash.
     * Order matters: swapping the two gives a different value.
     */
    override fun equals(other: Any?): Boolean = other is ExcludeInsets &&
        other.included == included &&
        other.excluded == excluded

    override fun hashCode(): Int = included.hashCode() * 31 + excluded.hashCode()

    override fun toString(): String = "($included - $excluded)"
}
