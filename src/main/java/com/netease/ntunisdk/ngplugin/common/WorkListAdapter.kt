/*
 * Binds each entry of items to an IconTextRowBinding row. Each row shows the cover image with 4dp
 * rounded corners, the title, four counts shortened by formatCount, and the first task name if
 * there is one. Every row except the last also shows a divider.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommon.ext.dpToPx

class WorkListAdapter : BaseListAdapter() {

    /**
     * Counts of 10000 and up become units of 10000 with one truncated decimal and a "w" suffix.
     * For example, 12345 gives "1.2w", 10050 gives "1w" because the decimal is 0, and 99999 gives
     * "9.9w". Smaller counts print as they are.
     */
    fun formatCount(count: Int): String {
        return when {
            count >= 10000 -> {
                val wan = count / 10000
                val remainder = (count - wan * 10000) / 1000

                if (remainder > 0) {
                    "$wan.${remainder}w"
                } else {
                    "${wan}w"
                }
            }

            else -> "$count"
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = IconTextRowBinding.inflate(LayoutInflater.from(parent.context), parent)
        return WorkViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates WorkViewHolder instances.
        val viewHolder = holder as WorkViewHolder
        val binding: IconTextRowBinding = viewHolder.binding
        binding.ivWorkIcon.loadRoundImage(items[position].cover.orEmpty(), 4f.dpToPx().toInt())
        binding.labelText.text = items[position].title
        // A null count shows "0" instead of being formatted.
        binding.actionText.text = items[position].diggCount?.let {
            formatCount(it.toInt())
        } ?: "0"
        binding.subtitleText.text = items[position].playCount?.let {
            formatCount(it.toInt())
        } ?: "0"
        binding.valueText.text = items[position].commentCount?.let {
            formatCount(it.toInt())
        } ?: "0"
        binding.hintText.text = items[position].shareCount?.let {
            formatCount(it.toInt())
        } ?: "0"

        if (items[position].taskNameList.isNullOrEmpty()) {
            binding.tvTaskName.gone()
        } else {
            binding.tvTaskName.visible()
            binding.tvTaskName.text = items[position].taskNameList?.get(0).orEmpty()
        }

        if (position == itemCount - 1) {
            binding.divider.gone()
        } else {
            binding.divider.visible()
        }
    }

    class WorkViewHolder(
        val binding: IconTextRowBinding
    ) : BaseVH(binding, binding.root)
}
