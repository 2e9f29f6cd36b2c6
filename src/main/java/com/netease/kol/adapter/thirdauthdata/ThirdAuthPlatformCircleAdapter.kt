/*
 * Shows a row of overlapping platform icons that ends in a single count item when the list is
 * long. getItemCount caps the rows at seven, and getItemViewType gives row 6 type 2.
 * onCreateViewHolder then builds the count holder for that row and an icon holder for every other
 * row. onBindViewHolder branches on the holder class. For example, with ten platforms, rows 0 to 5
 * show icons and row 6 shows "10", the full list size.
 */
package com.netease.kol.adapter.thirdauthdata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemMediaIconBinding
import com.netease.kol.databinding.ItemMediaMaxNumBinding
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class ThirdAuthPlatformCircleAdapter : BaseAdapter<UserThirdAuthPlatformInfo>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding =
            ItemMediaIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val bindingPlus =
            ItemMediaMaxNumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (1 == viewType) {
            ItemPlatformVH(binding)
        } else {
            ItemPlatformMaxVH(bindingPlus)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is ItemPlatformVH) {
            val bindData = dataList[position] as UserThirdAuthPlatformInfo
            // Only status values 2 and 10 show the red dot; every other status hides it.
            val isWarn = listOf(2, 10).contains(bindData.status)
            holder.binding.ivRedDot.visibility = if (isWarn) View.VISIBLE else View.GONE
            val layoutParams = holder.binding.ivIcon.layoutParams as FrameLayout.LayoutParams
            // The first icon sits flush, and every later icon is pulled 6dp to the left so it
            // overlaps its neighbour.
            if (position == 0) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                layoutParams.setMargins((-dpToPx(6f)).toInt(), 0, 0, 0)
            }
            // Writing the params back applies the new margin. Both branches set a margin because a
            // recycled holder could otherwise keep the margin from its previous position.
            holder.binding.ivIcon.layoutParams = layoutParams
            holder.binding.ivIcon.loadWithGlide(bindData.partnerIcon ?: "")
        } else {
            (holder as ItemPlatformMaxVH).binding.tvMediaMax.text = dataList.size.toString()
        }
    }

    // At most six icons are shown, followed by one item with the total count
    override fun getItemCount(): Int {
        val maxCount = 7
        return getDataCount().let {
            // A list of seven or fewer items keeps its own size. So exactly seven items give six
            // icons plus a count row that reads "7".
            if (getDataCount() > maxCount) (maxCount) else it
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (6 == position) 2 else 1
    }

    class ItemPlatformMaxVH(val binding: ItemMediaMaxNumBinding) : BaseVH(binding, binding.root)

    class ItemPlatformVH(val binding: ItemMediaIconBinding) : BaseVH(binding, binding.root)
}
