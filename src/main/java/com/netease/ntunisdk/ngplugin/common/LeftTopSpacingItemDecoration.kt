/*
 * Gives every RecyclerView item the same left and top gap and leaves the right and bottom edges at
 * zero.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class LeftTopSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The values 8 and 10 go through dpToPx and are then cut to whole pixels by toInt().
        outRect.left = dpToPx(8f).toInt()
        outRect.top = dpToPx(10f).toInt()
    }
}
