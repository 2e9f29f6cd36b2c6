/*
 * Adds 16 dp of bottom spacing under either the first item (atStart true) or the last item of a
 * RecyclerView; every other item keeps a zero offset.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class BottomSpacingDecoration(val atStart: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val totalCount = parent.adapter?.itemCount ?: 0

        if (atStart) {
            if (itemPosition == 0) {
                outRect.bottom = 16f.dpToPx().toInt()

            }
        } else {
            // An empty adapter makes totalCount - 1 equal -1, which is also RecyclerView's
            // no-position value, so the totalCount > 0 check keeps that case from matching.
            if (totalCount > 0 && itemPosition == totalCount - 1) {
                outRect.bottom = 16f.dpToPx().toInt()

            }
        }
    }
}
