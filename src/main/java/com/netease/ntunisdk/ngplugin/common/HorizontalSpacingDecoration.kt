/*
 * Gives every RecyclerView item a 16 dp left offset and only the last item a matching right
 * offset, so a row of n items has n + 1 gaps.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  RecyclerView item 水平间距
 */
class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val totalItemCount = parent.adapter?.itemCount ?: 0

        // For example, with 5 items lastPosition is 4, and only position 4 gets the right offset.
        val lastPosition = totalItemCount - 1 // 最后一个位置索引
        val horizontalSpacing = 16
        outRect.left = UrlNavigator.dpToPx(view.resources, horizontalSpacing)
        // 只有最后一个才加右侧间距
        if (itemPosition == lastPosition) {
            outRect.right = UrlNavigator.dpToPx(view.resources, horizontalSpacing)
        }
    }
}
