/*
 * Gives GridLayoutManager the column span of each item in the filter dialog's adapter by reading
 * the item at the requested position, and uses the dialog's spanCount for full-width rows.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.recyclerview.widget.GridLayoutManager
import com.netease.kol.view.dialog.RowStateFilterDialog
import com.netease.kol.vo.BaseRowStateFilterBean

class FilterSpanSizeLookup(val filterDialog: RowStateFilterDialog<BaseRowStateFilterBean>) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var isTips = false
        //如果当前的item名字为空并且icon为空，也就是当前是提示文案，那么占据整行
        if (!filterDialog.adapter?.items.isNullOrEmpty() && filterDialog.adapter!!.items.size >= position) {
            (filterDialog.adapter!!.items[position] as BaseRowStateFilterBean).apply {
                if (stateName.isNullOrEmpty() && stateIcon.isNullOrEmpty()
                ) {
                    isTips = true
                }
            }
        }

        // spanCount is read on each call, so full-width rows follow the dialog's current column
        // count.
        return if (isTips) filterDialog.spanCount else 1
    }

}
