/*
 * A Compose Placeable that has a fixed size and no content: it reports no alignment lines, and
 * placing it does nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class EmptyPlaceable(width: Int, height: Int) : Placeable() {

    init {
        measuredSize = IntSize(width, height)
    }

    /**
     * Int.MIN_VALUE is Compose's AlignmentLine.Unspecified, so every line is reported as absent.
     */
    override fun get(alignmentLine: AlignmentLine): Int = Int.MIN_VALUE

    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
    }
}
