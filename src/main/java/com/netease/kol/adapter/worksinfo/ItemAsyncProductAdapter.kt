/*
 * Shows a pickable list of works with cover, title and creation time, and tracks which ones the
 * user has ticked. The selection is stored in each item's hasSelect flag, so it survives rebinding
 * and scrolling. A tap flips the flag, rebinds that row and then calls onItemClick with no
 * arguments. The caller then reads the current picks through getSelectedList.
 */
package com.netease.kol.adapter.worksinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemAsyncProductPickBinding
import com.netease.kol.util.DateUtil
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserThirdWorksItemBean

class ItemAsyncProductAdapter(val onItemClick: () -> Unit) :
    BaseAdapter<UserThirdWorksItemBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAsyncProductVH {
        return ItemAsyncProductVH(
            ItemAsyncProductPickBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val itemHolder = holder as ItemAsyncProductVH
        val bindData = dataList[position] as UserThirdWorksItemBean
        val restItem = itemHolder.binding.root.resources
        itemHolder.binding.ivIcon.loadWithGlide(bindData.cover ?: "")
        itemHolder.binding.tvWorkTitle.text =
            if (bindData.title.isNullOrEmpty()) restItem.getString(R.string.str_work_list_no_title) else bindData.title
        // The tick icon and the row's selected state both follow hasSelect, so they always match.
        itemHolder.binding.ivPick.isVisible = bindData.hasSelect
        itemHolder.binding.llRoot.isSelected = bindData.hasSelect
        itemHolder.binding.tvCreateTime.text = restItem.getString(
            R.string.create_from, bindData.createTime?.let { DateUtil.stampToDate(it.toLong()) } ?: ""
        )
        itemHolder.binding.root.setOnClickListener {
            bindData.hasSelect = !bindData.hasSelect
            // Rebinding redraws the tick and the selected state from the flipped flag. The
            // position used is the one captured when this row was bound.
            notifyItemChanged(position)
            onItemClick()
        }
    }

    /**
     * Filters the whole data list, so ticked items that are scrolled off screen are still
     * returned.
     */
    fun getSelectedList(): List<UserThirdWorksItemBean> = dataList.filter { it.hasSelect }

    override fun getItemCount() = getDataCount()

    class ItemAsyncProductVH(val binding: ItemAsyncProductPickBinding) :
        BaseVH(binding, binding.root)
}
