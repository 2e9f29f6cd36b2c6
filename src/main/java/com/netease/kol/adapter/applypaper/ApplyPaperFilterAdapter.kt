/*
 * Shows filter options as bordered tiles and toggles each one's _selected flag on tap. The "all"
 * entry (id "0" or empty) is kept exclusive of the specific groups. Selection state lives only in
 * the items of dataList. After each tap every row is rebound so the borders match, and then the
 * listener's onItemClick gets the tapped item.
 */
package com.netease.kol.adapter.applypaper

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemApplyPaperFilterBinding
import com.netease.kol.fragment.home.ApplyPaperFilterItem
import com.netease.kolcommon.ext.dpToPx

class ApplyPaperFilterAdapter(
   var itemClickListener: OnFilterDialogClickListener
) : BaseAdapter<ApplyPaperFilterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyPaperFilterVH {
        val binding = ItemApplyPaperFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplyPaperFilterVH(binding, binding.root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        with(holder as ApplyPaperFilterVH) {
            val item = dataList[position] as ApplyPaperFilterItem
            binding.tvPaperFilterItem.text = item._showName
            // The border is red when the item is selected and grey otherwise.
            handleBorderLine(binding.flFilterPaper, item._selected)
            binding.flFilterPaper.setOnClickListener {
                // 点击"全部"(id为"0"或空)时清除其他选中项，点击分组时取消第一个"全部"项的选中
                if (
                    item._id == "0" || item._id.isNullOrEmpty()
                ) {
                    // Turning "all" on first clears every item, itself included, and the toggle
                    // below then sets it true. For example, with groups A and B selected, tapping
                    // "all" leaves only "all" selected. Turning "all" off leaves the other items
                    // unchanged.
                    if (!item._selected) {
                        dataList.forEach {
                            it._selected = false
                        }
                    }
                    item._selected = !item._selected
                    // The whole range is refreshed because rows other than the tapped one may have
                    // changed.
                    notifyItemRangeChanged(0, dataList.size)
                    itemClickListener.onItemClick(item)
                } else {
                    // Only the first "all"-type entry is cleared, because of the break. With "all"
                    // selected, tapping group A turns "all" off and A on.
                    for (filterItem in dataList) {
                        if (filterItem._id == "0" || filterItem._id.isNullOrEmpty()) {
                            filterItem._selected = false
                            break
                        }
                    }
                    item._selected = !item._selected
                    notifyItemRangeChanged(0, dataList.size)
                    itemClickListener.onItemClick(item)
                }
            }
        }
    }

    private fun handleBorderLine(bgView: View, selected: Boolean) {
        // The stroke width is 1dp converted to pixels.
        val drawable = bgView.background as GradientDrawable
        drawable.setStroke(
            1f.dpToPx().toInt(), bgView.resources.getColor(
                if (selected)
                    R.color.color_apply_paper_red
                else
                    R.color.color_grey_border_line
            )
        )
    }

    override fun getItemCount(): Int {
        return getDataCount()
    }

    class ApplyPaperFilterVH(
        val binding: ItemApplyPaperFilterBinding,
        v: View
    ) : BaseVH(binding, v)

    /**
     * This adapter calls only onItemClick; onConfirmClick and onResetClick are not called here.
     */
    interface OnFilterDialogClickListener {
        fun onConfirmClick()
        fun onResetClick()
        fun onItemClick(item: ApplyPaperFilterItem)
    }
}
