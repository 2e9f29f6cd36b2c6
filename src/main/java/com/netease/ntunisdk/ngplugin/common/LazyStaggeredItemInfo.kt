/*
 * Carries one measured staggered-grid item, with its offset, lane, size and placeables. It places
 * every placeable at the same computed offset, shifted by the grid's content padding.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class LazyStaggeredItemInfo(
    override val offset: IntOffset,
    override val index: Int,
    override val lane: Int,
    override val key: Any,
    override val size: IntSize,
    val placeables: List<Placeable>,
    val reverseLayout: Boolean,
    val crossAxisSize: Int
) : LazyStaggeredGridItemInfo {
    /**
     * Only vertical layouts change the offset, and only with reverseLayout: x is kept and y is
     * mirrored using the height. The content padding x is added afterward.
     */
    fun placeItems(
        scope: Placeable.PlacementScope,
        context: StaggeredGridMeasureInput,
    ) = with(
        scope
    ) {
        // Each placeable starts again from the item's stored offset, so one placeable's adjustment
        // does not carry over to the next.
        for (i in 0 until placeables.size) {
            val placeable = placeables[i]
            var offset = offset
            if (context.isVertical) {
                val mainAxisSize = crossAxisSize
                val reverseLayout = reverseLayout
                val x = offset.x
                // In the reversed vertical case the height is always subtracted, since the inner
                // check repeats the outer one. For example, crossAxisSize 1000, offset.y 100 and
                // height 50 give y 850.
                val y = if (reverseLayout) {
                    mainAxisSize - offset.y -
                            (if (reverseLayout) placeable.height else placeable.width)
                } else {
                    offset.y
                }
                offset = IntOffset(x, y)
            }
            val contentOffset = context.contentPadding
            val placedX = contentOffset.x + offset.x
            // placeRelativeWithLayer mirrors x in right-to-left layouts and places the content on
            // a graphics layer.
            placeable.placeRelativeWithLayer(
                withYOffset(contentOffset, offset.y, placedX))
        }
    }

    /**
     * Delegates to the default Any representation.
     */
    override fun toString(): String {
        return super.toString()
    }
}
