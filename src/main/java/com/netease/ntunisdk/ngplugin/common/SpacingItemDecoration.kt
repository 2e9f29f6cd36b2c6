/*
 * RecyclerView decoration that gives every item the same right and top offsets, in pixels as
 * passed, and leaves the left and bottom offsets at zero.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(@JvmField val spaceRight: Int, @JvmField val spaceTop: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = spaceRight
        outRect.top = spaceTop
    }
}
