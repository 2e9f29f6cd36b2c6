/*
 * Computes the offsets of each cell in a RecyclerView laid out by a GridLayoutManager, giving
 * every cell a top gap and splitting a horizontal gap across the spans so columns come out even.
 * getItemOffsets reads the span index, span size and span group from the layout manager's
 * SpanSizeLookup, and derives the left and right insets from the parent's width inside its
 * padding. With the edge fields at zero, the top inset is spacing and the bottom inset is zero.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    val spacing: Int,
    private val bottomSpaceOverride: Int
) : RecyclerView.ItemDecoration() {

    // Edge offsets; top only applies to the first row and bottom only to the last row
    private val left = 0
    private val right = 0
    private val top = 0
    private val bottom = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Span lookups need a GridLayoutManager, so other layouts leave outRect untouched.
        if (layoutManager !is GridLayoutManager) return
        val spanSizeLookup = layoutManager.spanSizeLookup
        val position = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        // With no adapter the method returns before it sets any offset.
        val itemCount = parent.adapter?.itemCount ?: return
        outRect.top = when {
            top > 0 && position < spanCount &&
                    spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0 -> top
            else -> spacing
        }
        val startSpanIndex = spanSizeLookup.getSpanIndex(position, spanCount)

        fun isLastSpan(): Boolean {
            // An item can only be in the last row if it lies within spanCount of the end; it then
            // counts as last when every later item has span index 0. For example, with 3 spans and
            // 5 items, position 3 gives false because item 4 sits at span index 1.
            return if (position + spanCount >= itemCount) {
                // Turns on span index caching, because the loop below calls getSpanIndex once for
                // each remaining item.
                spanSizeLookup.isSpanIndexCacheEnabled = true
                ((position + 1) until itemCount).none {
                    spanSizeLookup.getSpanIndex(it, spanCount) > 0
                }
            } else {
                false
            }
        }

        outRect.bottom = when {
            bottom > 0 && isLastSpan() -> {
                bottom
            }

            else -> 0
        }
        val spanSize = spanSizeLookup.getSpanSize(position)
        outRect.left = left
        outRect.right = right
        // A positive bottomSpaceOverride replaces spacing as the horizontal gap used below.
        val actualSpacing = if (bottomSpaceOverride > 0) bottomSpaceOverride else spacing
        val startSpan = startSpanIndex
        val endSpan = startSpan + spanSize
        val totalWidth = parent.width - parent.paddingStart - parent.paddingEnd
        // For example, with a width of 300, a gap of 12 and 3 spans, each cell is (312 / 3) - 12 =
        // 92 pixels wide.
        val oneSpacing = (totalWidth + actualSpacing) / spanCount - actualSpacing
        val startRemainder = totalWidth * (endSpan - 1)
        val startPadding = startRemainder / spanCount
        val endRemainder = totalWidth * endSpan
        val endPadding = endRemainder / spanCount
        // Spread the spacing over the spans, rounding to the nearest pixel
        val leftSpace = (startSpan * actualSpacing + spanCount / 2) / spanCount
        val rightSpace = endPadding - startPadding -
                ((endSpan - 1) * actualSpacing + spanCount / 2) / spanCount - oneSpacing
        // A value of zero or less keeps the zero edge default set above.
        if (leftSpace > 0) {
            outRect.left = leftSpace
        }
        if (rightSpace > 0) {
            outRect.right = rightSpace
        }
    }
}
