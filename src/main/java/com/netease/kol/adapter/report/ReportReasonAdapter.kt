/*
 * Shows report reasons as check boxes and keeps at most one selection in selectedReason, matched
 * by type. A click stores or clears the selection and tells onCheckedChange whether the chosen
 * reason has type itemLimit. It then posts a full refresh so that every other row rebinds and
 * unchecks.
 */
package com.netease.kol.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import com.netease.kol.R
import com.netease.kol.vo.CommentReportReason
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ItemReportReasonBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

class ReportReasonAdapter(val onCheckedChange: (Boolean) -> Unit) :
    BaseListAdapter<CommentReportReason>() {
    /**
     * Compared with a reason's type, not with a count: only choosing a reason whose type is 20
     * sends true.
     */
    val itemLimit = 20
    var selectedReason: CommentReportReason? = null

    class ReasonViewHolder(val binding: ItemReportReasonBinding) :
        BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_report_reason_adapter, parent, false)
            ?: throw NullPointerException("rootView")
        // The item layout's root is the check box itself
        val checkBox = view as CheckBox
        val binding = ItemReportReasonBinding(checkBox, checkBox)
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as ReasonViewHolder).binding

        binding.cbReason.text = items[position].msg
        // Rows are matched by type, so two reasons sharing a type would both show as checked.
        binding.cbReason.isChecked =
            selectedReason != null && items[position].type == selectedReason?.type

        binding.cbReason.setOnClick {
            // This reads the box's state after the tap, so checked means this reason was just
            // chosen.
            if (binding.cbReason.isChecked) {
                selectedReason = items[position]
                onCheckedChange.invoke(itemLimit == items[position].type)
            } else {
                selectedReason = null
                onCheckedChange.invoke(false)
            }
            // Posting defers the refresh until after the current click has been handled.
            it.post {
                notifyDataSetChanged()
            }
        }
    }
}
