/*
 * Shows reward appeal records grouped under month headers. getItemViewType marks grouping entries
 * as 0 and records as 1, and onCreateViewHolder builds a matching header or record holder.
 * onBindViewHolder fills a header with the entry's appealTime, or a record row with its record's
 * fields and click handler.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.vo.wallet.RewardAppealRecordBean
import com.netease.kol.vo.wallet.RewardAppealRecordUIBean

/**
 * 稿费申诉记录列表: month headers (isTimeGroup) and record rows; a tap on a row passes its record.
 */
class RewardAppealRecordAdapter(
    val onRecordClick: (RewardAppealRecordBean) -> Unit
) : BaseListAdapter<RewardAppealRecordUIBean>() {

    // 0: month header, 1: record
    override fun getItemViewType(position: Int): Int {
        // items comes from BaseListAdapter; its isTimeGroup flag alone decides the type.
        return if (items[position].isTimeGroup) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.binding.secondaryText.text = item.appealTime
            is RecordViewHolder -> {
                // Record rows always carry recordData.
                val record = item.recordData!!
                holder.binding.run {
                    val context = root.context
                    tvTitle.text = record.activityTitle
                    tvSubject.text = record.subject
                    // A null amount or time shows as empty text.
                    tvAmount.text = record.beforeTaxAmount?.toString() ?: ""
                    tvTime.text = record.appealTime?.let { SourceBuffers.formatChineseDateTime(it) } ?: ""
                    // 2 and 3 are the handled states; any other status is still under review.
                    tvStatus.text = when (record.appealStatus) {
                        2 -> context.getString(R.string.string_0932)
                        3 -> context.getString(R.string.string_092d)
                        else -> context.getString(R.string.fz_work_appeal_status_appealing)
                    }
                    // The listener is set on every bind, so a reused row passes its current
                    // record.
                    root.setOnClickListener { onRecordClick(record) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Any type other than 1 falls through to a header.
        if (viewType == 1) {
            return RecordViewHolder(RewardAppealRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        // The same month header the bill list uses: a single TextView.
        val textView = LayoutInflater.from(parent.context).inflate(R.layout.layout_bill_list_adapter_021d, parent, false) as TextView
        // The header layout's root is itself the TextView, so the same view is passed for both
        // arguments.
        return HeaderViewHolder(TwoTextItemBinding(textView, textView))
    }

    class RecordViewHolder(val binding: RewardAppealRecordItemBinding) : BaseVH(binding)

    class HeaderViewHolder(val binding: TwoTextItemBinding) : BaseVH(binding)
}
