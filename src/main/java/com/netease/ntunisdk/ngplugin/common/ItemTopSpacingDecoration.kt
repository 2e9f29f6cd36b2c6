/*
 * RecyclerView decoration that adds topSpacing pixels above the item at adapter position 0 only.
 * It leaves the offsets of every other item untouched.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class ItemTopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // getChildAdapterPosition returns NO_POSITION (-1) for views being removed, so those views
        // get no spacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing
        }
    }
}
