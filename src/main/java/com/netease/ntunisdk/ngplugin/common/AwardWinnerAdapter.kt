/*
 * Shows award winners as list rows: onCreateViewHolder inflates an AwardWinnerBinding for each
 * row, and onBindViewHolder fills it with the item's user name and reward and sets the divider
 * line's visibility.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.LayoutInflater
import com.netease.kol.adapter.commonAdapter.BaseVH
import android.view.View
import android.view.ViewGroup
import com.netease.kol.vo.task.AwardWinner

class AwardWinnerAdapter : BaseListAdapter<AwardWinner>() {

    class AwardWinnerViewHolder(val binding: AwardWinnerBinding) :
        BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return AwardWinnerViewHolder(
            AwardWinnerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as AwardWinnerViewHolder).binding
        binding.nameView.text = items[position].userName
        binding.rewardView.text = items[position].reward
        // The divider shows on every row except the last; with getDataCount() of 3, rows 0 and 1
        // show it and row 2 hides it.
        binding.lineView.visibility = if (position != getDataCount() - 1) View.VISIBLE else View.GONE
    }
}
