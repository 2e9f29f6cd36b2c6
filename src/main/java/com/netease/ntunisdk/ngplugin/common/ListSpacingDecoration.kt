/*
 * Spaces RecyclerView items with a 12dp top gap and a 16dp right gap on every item but the last.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Index of the final item, e.g. 5 items give 4; no adapter gives -1.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1

        outRect.top = UrlNavigator.dpToPx(view.resources, 12)

        if (position != lastPosition) {
            outRect.right = UrlNavigator.dpToPx(view.resources, 16)
        }
    }
}
