/*
 * Puts 3 dp of space on every side of each RecyclerView item, so neighbouring items end up 6 dp
 * apart and the outer edges get 3 dp.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val margin = 3f.dpToPx().toInt()
        outRect.right = margin
        outRect.left = margin
        outRect.top = margin
        outRect.bottom = margin
    }
}
