package com.netease.ntunisdk.ngplugin.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.kol.vo.LocalIconStateFilterBean

// Bottom sheet of the filter bar's sort options: one row per option; picking a row reports its index and closes the sheet.
class MessFilterDialog<D : LocalIconStateFilterBean> : BaseBottomSheetFragment() {

    var dataList: List<D> = emptyList()

    /** Called with the index of the row the user picked. */
    var onItemSelected: ((Int) -> Unit)? = null

    /** Called when the sheet closes, with the index of the selected row (-1 when none). */
    var onDismiss: ((Int) -> Unit)? = null

    private var selectedIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        dataList.forEachIndexed { index, item ->
            if (item.selected) {
                selectedIndex = index
            }
            val row = TextView(context)
            row.text = item.title
            row.gravity = Gravity.CENTER_VERTICAL
            row.isSelected = item.selected
            item.icResource?.let { row.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0) }
            row.setPadding(48, 36, 48, 36)
            row.setOnClickListener {
                selectedIndex = index
                onItemSelected?.invoke(index)
                dismissAllowingStateLoss()
            }
            list.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return list
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(selectedIndex)
    }
}
