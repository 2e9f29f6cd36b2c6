/*
 * WindowInsets whose values come from Compose state: each of the four getters reads
 * insetsState.value and passes the call to the insets held there. Assigning a new value to
 * insetsState therefore changes what this object reports, and Compose readers that observed the
 * state are notified. All sides start at zero unless other insets are given.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public class WindowInsetsHolder(initialInsets: WindowInsets = WindowInsets(0, 0, 0, 0)) : WindowInsets {
    val insetsState: MutableState<WindowInsets> =
        mutableStateOf(initialInsets)

    override fun getBottom(density: Density): Int = insetsState.value.getBottom(density)

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = insetsState.value.getLeft(density, layoutDirection)

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = insetsState.value.getRight(density, layoutDirection)

    override fun getTop(density: Density): Int = insetsState.value.getTop(density)
}
