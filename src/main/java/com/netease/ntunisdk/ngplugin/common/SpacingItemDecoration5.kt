/*
 * Gives every RecyclerView item an 8dp gap on its right and top edges, leaving the left and bottom
 * offsets untouched.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

@StabilityInferred(parameters = 0)
class SpacingItemDecoration5 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Converted on each call, and toInt truncates, e.g. 8dp at density 1.33 is 10.64, which
        // becomes 10px.
        outRect.right = dpToPx(8F).toInt()
        outRect.top = dpToPx(8F).toInt()
    }
}
