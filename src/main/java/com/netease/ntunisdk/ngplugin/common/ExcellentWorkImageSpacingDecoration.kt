/*
 * Gives a horizontal row of items 16dp margins at both ends and 8dp gaps between neighbours, by
 * setting only the left and right offsets for each position.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

/**
 * 动态间距装饰类
 */
class ExcellentWorkImageSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A lone item takes only the first branch, so it gets 16dp on the left and 8dp on the
        // right.
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == 0) {
            // 第一个 item 左边 16dp，右边 8dp
            outRect.left = dpToPx(16f).toInt()
            outRect.right = dpToPx(8f).toInt()
        } else if (position == itemCount - 1) {
            // 最后一个 item 右边 16dp
            outRect.right = dpToPx(16f).toInt()
        } else {
            // 其他 item 间距 8dp
            outRect.right = dpToPx(8f).toInt()
        }
    }
}
