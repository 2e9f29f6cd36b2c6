/*
 * Gives a two-column grid a 4dp gap between columns: even positions (left) get 2dp on the right,
 * odd ones 2dp on the left, and every item gets 4dp below.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class TwoColumnSpacingDecoration() : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gives -1 % 2 == -1, so it is treated as a right item.
        val isLeftItem = position % 2 == 0
        if (isLeftItem) {
            outRect.right = dpToPx(2.0f).toInt()
        } else {
            outRect.left = dpToPx(2.0f).toInt()
        }
        // 默认添加底部间距
        outRect.bottom = dpToPx(4.0f).toInt()
    }
}
