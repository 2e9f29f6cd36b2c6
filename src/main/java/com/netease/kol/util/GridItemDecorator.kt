/*
 * Adds spacing around items of a RecyclerView laid out by a GridLayoutManager. Rows are separated
 * by cellSpacing, columns by horizontalSpacing if positive, else cellSpacing. Outer margins go on
 * the first row, last row, first column and last column. getItemOffsets works out top and bottom
 * from row position, then updateGridHorizontalOffset spreads left and right insets by span index.
 */
package com.netease.kol.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GridItemDecorator(
    private val cellSpacing: Int, private val horizontalSpacing: Int = 0,
    private val startMargin: Int = 0, private val topMargin: Int = 0,
    private val endMargin: Int = 0, private val bottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // Any other layout manager gets no offsets at all.
        if (layoutManager !is GridLayoutManager) {
            return
        }
        val spanSizeLookup = layoutManager.spanSizeLookup
        val itemPosition = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        // 上边距
        if (topMargin > 0 && itemPosition < spanCount) {
            val spanGroupIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount)
            // Only the first row gets topMargin; other rows get cellSpacing above, so the gap
            // between rows is cellSpacing.
            outRect.top = if (spanGroupIndex == 0) topMargin else cellSpacing
        } else {
            outRect.top = cellSpacing
        }
        // 下边距
        val spanIndex = spanSizeLookup.getSpanIndex(itemPosition, spanCount)
        // Only the last spanCount positions can sit on the final row, and the scan below rules out
        // a later item starting a new row. Example with spanCount 3 and five single-span items:
        // item 2 finds item 3 at span index 0 and gets 0, while items 3 and 4 get bottomMargin.
        if (bottomMargin > 0 && (itemPosition + spanCount >= itemCount)) {
            // Caches span indexes so the forward scan does not recompute them.
            spanSizeLookup.isSpanIndexCacheEnabled = true
            // an item at span index 0 after this one starts a new row below
            var hasLayoutBelow = false
            for (i in itemPosition + 1 until itemCount) {
                if (spanSizeLookup.getSpanIndex(i, spanCount) <= 0) {
                    hasLayoutBelow = true
                    break
                }
            }
            outRect.bottom = if (hasLayoutBelow) 0 else bottomMargin
        } else {
            outRect.bottom = 0
        }
        // 设置 item 在 item 占重叠里的起始下标，以及包含的span个数
        val itemSpanSize = spanSizeLookup.getSpanSize(itemPosition)
        // 设置左右边距
        val dy = if (horizontalSpacing > 0) horizontalSpacing else cellSpacing
        updateGridHorizontalOffset(
            parent, dy, spanCount, spanIndex, spanIndex + itemSpanSize, outRect
        )
    }

    private fun updateGridHorizontalOffset(
        parent: RecyclerView, cellSpacing: Int, spanCount: Int, spanStartIndex: Int,
        spanEndIndex: Int, outRect: Rect
    ) {
        // The first column starts with startMargin and the last ends with endMargin. Gaps and margins
        // are shared out so that every column keeps the same width.
        val marginShare = cellSpacing - startMargin - endMargin
        // Example with spacing 10, both margins 20 and two spans: share is -30, column 0 gets left
        // 20 and right 5, column 1 gets left 5 and right 20, so each column loses 25 and the gap
        // between them is 10.
        outRect.left = startMargin + Math.round(spanStartIndex * marginShare.toFloat() / spanCount)
        outRect.right = cellSpacing - startMargin - Math.round(spanEndIndex * marginShare.toFloat() / spanCount)
    }
}
