/*
 * Draws a chain of progress steps. Each row shows a progress bar, a hint text and, after every
 * step except the last, a dashed line and an arrow leading to the next step. The position of the
 * row in dataList decides whether the connector is shown.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemPaperDetailProgressBinding
import com.netease.kol.vo.PaperDetailProgress
import timber.log.Timber

class ItemPaperDetailProgressAdapter : BaseAdapter<PaperDetailProgress>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPaperDetailProgressVH {
        val binding =
            ItemPaperDetailProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root: View = binding.root
        return ItemPaperDetailProgressVH(binding, root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as ItemPaperDetailProgressVH
        val item = dataList[position]
        item as PaperDetailProgress

        // ProgressBar.progress takes an Int, so the item's progress is converted with toInt().
        holder.binding.progressBar.progress = item.progress.toInt()
        holder.binding.tvProgressHint.text = item.hint
        // The last index is size - 1. With 3 items, position 2 hides the dash line and the arrow,
        // while positions 0 and 1 show them. Both are set on every bind because holders are
        // recycled.
        holder.binding.dashLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
        holder.binding.ivArrow.visibility = if (position == dataList.size -1) View.GONE else View.VISIBLE

        Timber.d("progressAdapter: pos_$position size:${dataList.size}")
    }

    override fun getItemCount() = getDataCount()

    class ItemPaperDetailProgressVH(val binding: ItemPaperDetailProgressBinding, val root: View) : BaseVH(binding, root)

}
