/*
 * Fixes a three-column GridLayoutManager in place by refusing both horizontal and vertical
 * scrolling.
 */
package com.netease.kol.view.lotterydraw

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class LotteryGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
