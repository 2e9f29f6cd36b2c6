/*
 * Puts a 20dp right gap after each item except every fourth one, as in a four-column grid.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Positions 3, 7 and 11 close a row and get no gap, while NO_POSITION (-1) gives -1 here
        // and keeps the gap.
        if (position % 4 == 3) {
            outRect.right = 0
        } else {
            outRect.right = 20f.dpToPx().toInt()
        }
    }
}
