/*
 * Shows award detail rows: each view holder wraps an inflated AwardDetailItemBinding, and binding
 * copies the item's name and a formatted income string into it.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.vo.group.AwardDetail

class AwardDetailAdapter : BaseListAdapter<AwardDetail>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseVH {
        val binding = AwardDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AwardDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item: AwardDetail = items[position]
        // The cast holds because onCreateViewHolder only ever returns AwardDetailViewHolder.
        val binding = (holder as AwardDetailViewHolder).binding
        binding.nameText.text = item.name
        // Income is turned into text and inserted into the award_detail_item_income format string.
        binding.incomeText.text = holder.itemView.context.getString(R.string.award_detail_item_income, item.income.toString())
    }

    class AwardDetailViewHolder(val binding: AwardDetailItemBinding) : BaseVH(binding)

}
