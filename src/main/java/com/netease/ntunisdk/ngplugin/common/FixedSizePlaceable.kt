/*
 * Compose Placeable with a measured size fixed at construction; it reports Unspecified for every
 * alignment line and ignores placement, so it can stand in wherever only a size is needed.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class FixedSizePlaceable(width: Int, height: Int) : Placeable() {

    init {
        measuredSize = IntSize(width, height)
    }

    override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
        // Placing has no effect for this placeable.
    }
}
