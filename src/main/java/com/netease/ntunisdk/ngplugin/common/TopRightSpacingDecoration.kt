/*
 * Gives every RecyclerView item a 12dp gap on its right and top, converted to pixels on each call;
 * the left and bottom offsets are not set here.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class TopRightSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: android.view.View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = 12.0f.dpToPx().toInt()
        // 给定item距离顶部间距
        outRect.top = 12.0f.dpToPx().toInt()
    }
}
