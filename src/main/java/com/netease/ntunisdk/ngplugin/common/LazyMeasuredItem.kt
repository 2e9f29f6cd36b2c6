/*
 * Measures one staggered lazy-layout item from its placeables and turns it into a
 * LazyStaggeredItemInfo at given offsets. Both axis sizes are computed once when the item is
 * built. position then maps the main and cross axes onto x and y according to the orientation.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastMaxOfOrNull
import androidx.compose.ui.util.fastSumBy

/**
 * Holds the size and placeables of a measured item.
 * Result can then be placed into the layout using [position].
 */
class LazyMeasuredItem(
    val index: Int,
    val key: Any,
    val placeables: List<Placeable>,
    val vertical: Boolean,
    val contentPadding: Int,
    val spacing: Int,
    val lane: Int
) {
    var isVisible = true

    /**
     * This is the sum of the placeable sizes along the main axis plus contentPadding, clamped at
     * zero. For example, heights 40 and 60 with padding 8 give 108, and any negative total becomes
     * 0.
     */
    val mainAxisSize = (placeables.fastSumBy { if (vertical) it.height else it.width } +
            contentPadding)
            .coerceAtLeast(0)

    /**
     * This is the largest placeable size across the main axis, and an item with no placeables gets
     * 0.
     */
    val crossAxisSize =
        placeables.fastMaxOfOrNull { if (vertical) it.width else it.height } ?: 0

    fun position(laneIndex: Int, mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int) =
        LazyStaggeredItemInfo(
            offset = if (vertical) {
                // In vertical mode the main offset becomes y and the cross offset becomes x, and
                // the horizontal branch swaps them.
                IntOffset(
                    crossAxisOffset,
                    mainAxisOffset
                )
            } else {
                IntOffset(
                    mainAxisOffset,
                    crossAxisOffset
                )
            },
            size = if (vertical) {
                IntSize(crossAxisSize, mainAxisSize)
            } else {
                IntSize(mainAxisSize, crossAxisSize)
            },
            index = this.index,
            lane = laneIndex,
            key = key,
            placeables = placeables,
            vertical = vertical,
            layoutWidth = layoutWidth
        )
}
