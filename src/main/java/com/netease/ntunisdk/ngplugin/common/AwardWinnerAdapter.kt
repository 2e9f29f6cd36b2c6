package com.netease.ntunisdk.ngplugin.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.vo.task.AwardWinner

/**
 * Rows are separated by a divider line, except after the last row.
 */
class AwardWinnerAdapter : BaseViewHolderAdapter<AwardWinner>() {

    class AwardWinnerViewHolder(val binding: AwardWinnerBinding) :
        BindingViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return AwardWinnerViewHolder(
            AwardWinnerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = (holder as AwardWinnerViewHolder).binding
        binding.nameView.text = items[position].userName
        binding.rewardView.text = items[position].reward
        // Hiding the line on the final position means the list ends without a trailing separator.
        binding.lineView.visibility = if (position != dataCount() - 1) View.VISIBLE else View.GONE
    }
}
