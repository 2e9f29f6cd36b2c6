/*
 * Puts 5dp on all four sides of every item, so neighbours end up 10dp apart while the list edges
 * get 5dp.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

/**
 * 列表项间距装饰器
 *
 * 为列表项四周添加统一的间距
 */
internal class UniformSpacingItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * The offsets do not depend on position, so first and last items get the same 5dp.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 设置四周间距为5dp
        val spacing = dpToPx(5f).toInt()
        outRect.apply {
            left = spacing
            right = spacing
            top = spacing
            bottom = spacing
        }
    }
}
