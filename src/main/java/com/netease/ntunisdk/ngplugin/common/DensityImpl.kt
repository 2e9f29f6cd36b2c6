/*
 * Plain Density holding a display density and font scale, compared by value.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.unit.Density

internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
