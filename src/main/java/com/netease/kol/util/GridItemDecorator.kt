package com.netease.kol.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets for GridLayoutManager only. cellSpacing is the row gap and also the column gap unless
 * horizontalSpacing is positive.
 */
open class GridItemDecorator(
    private val cellSpacing: Int, private val horizontalSpacing: Int = 0,
    private val startMargin: Int = 0, private val topMargin: Int = 0,
    private val endMargin: Int = 0, private val bottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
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
            outRect.top = if (spanGroupIndex == 0) topMargin else cellSpacing
        } else {
            outRect.top = cellSpacing
        }
        // 下边距
        val spanIndex = spanSizeLookup.getSpanIndex(itemPosition, spanCount)
        // Only the last spanCount positions can be in the last row. A later item at span index 0
        // means another row follows.
        if (bottomMargin > 0 && (itemPosition + spanCount >= itemCount)) {
            // The loop calls getSpanIndex repeatedly, so caching speeds up the scan.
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
        outRect.left = startMargin
        outRect.right = endMargin
        val dy = if (horizontalSpacing > 0) horizontalSpacing else cellSpacing
        updateGridHorizontalOffset(
            parent, dy, spanCount, spanIndex, spanIndex + itemSpanSize, outRect
        )
    }

    private fun updateGridHorizontalOffset(
        parent: RecyclerView, cellSpacing: Int, spanCount: Int, spanStartIndex: Int,
        spanEndIndex: Int, outRect: Rect
    ) {
        val totalWidth = parent.width - parent.paddingStart - parent.paddingEnd
        // Single-cell width after gaps. Example: width 1000, spacing 20, 3 spans gives 1020 / 3 -
        // 20 = 320.
        val averageWidth = (totalWidth + cellSpacing) / spanCount - cellSpacing
        val updateLeft: Int = spanStartIndex * cellSpacing
        val updateLeftPaddingSum = updateLeft + spanCount / 2
        // Rounded share of the gaps left of this item. Span index 1 gives (20 + 1) / 3 = 7, and
        // index 2 gives 13.
        val updateLeftReal = updateLeftPaddingSum / spanCount
        // Width of the slot ending at spanEndIndex: 333, 333 and 334 for ends 1 to 3.
        val updateRight = totalWidth * spanEndIndex / spanCount - totalWidth * (spanEndIndex - 1) / spanCount
        val updateRightSpaceSum = cellSpacing * (spanEndIndex - 1) + spanCount / 2
        // For end 2: 333 - 7 - 320 = 6, so left 7 plus right 6 leaves 320.
        val updateRightReal = updateRight - (updateRightSpaceSum / spanCount) - averageWidth
        // Only positive results replace startMargin and endMargin.
        if (updateLeftReal > 0) {
            outRect.left = updateLeftReal
        }
        if (updateRightReal > 0) {
            outRect.right = updateRightReal
        }
    }
}
