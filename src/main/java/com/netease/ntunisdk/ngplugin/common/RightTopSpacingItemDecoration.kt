/*
 * Gives every RecyclerView item 12dp of right spacing and 8dp of top spacing, converted to pixels
 * on each call; the left and bottom offsets are not touched.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class RightTopSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 12f.dpToPx().toInt()
        outRect.top = 8f.dpToPx().toInt()
    }
}
