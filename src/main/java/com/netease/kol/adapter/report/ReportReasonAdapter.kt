package com.netease.kol.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import com.netease.kol.vo.CommentReportReason
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.BaseViewHolder
import com.netease.ntunisdk.ngplugin.common.ItemReportReasonBinding
import com.netease.ntunisdk.ngplugin.common.setClickListener

/**
 * onCheckedChange gets true only when the chosen reason's type equals itemLimit (20); unchecking
 * always reports false.
 */
class ReportReasonAdapter(val onCheckedChange: (Boolean) -> Unit) :
    BaseListAdapter<CommentReportReason>() {
    val itemLimit = 20
    var selectedReason: CommentReportReason? = null

    class ReasonViewHolder(val binding: ItemReportReasonBinding) :
        BaseViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558754, parent, false)
            ?: throw NullPointerException("rootView")
        // The item layout's root is the check box itself
        val checkBox = view as CheckBox
        val binding = ItemReportReasonBinding(checkBox, checkBox)
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = (holder as ReasonViewHolder).binding

        binding.cbReason.text = dataList[position].msg
        // The checked state comes only from selectedReason, matched by type, so after a rebind at
        // most one row shows as checked.
        binding.cbReason.isChecked =
            selectedReason != null && dataList[position].type == selectedReason?.type

        binding.cbReason.setClickListener {
            if (binding.cbReason.isChecked) {
                // The position is captured at bind time, which is why the whole list is rebound
                // after every click.
                selectedReason = dataList[position]
                onCheckedChange.invoke(itemLimit == dataList[position].type)
            } else {
                selectedReason = null
                onCheckedChange.invoke(false)
            }
            // The rebind is posted so it runs after the click handler returns, which clears the
            // check on the previously selected row.
            it.post {
                notifyDataSetChanged()
            }
        }
    }
}
