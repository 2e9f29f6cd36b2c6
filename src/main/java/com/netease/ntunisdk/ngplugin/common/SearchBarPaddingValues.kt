/*
 * Provides search bar padding that scales with an animation progress value. The top and bottom
 * padding grow in proportion to progress, while the left and right padding stay zero. Because the
 * State values are read inside the calculate methods, Compose lays the bar out again when they
 * change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SearchBarVerticalPadding
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Stable
class SearchBarPaddingValues(
    val animationProgress: State<Float>,
    val topPadding: State<Dp>
) : PaddingValues {

    override fun calculateBottomPadding(): Dp {
        return SearchBarVerticalPadding * animationProgress.value
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return Dp(0f)
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return Dp(0f)
    }

    override fun calculateTopPadding(): Dp {
        // For example, a top padding of 24dp at progress 0.5 gives 12dp.
        return topPadding.value * animationProgress.value
    }
}
