/*
 * Shows the user's recent works, each with a cover, a title, four counts and its first task name,
 * followed by a footer row. getItemViewType returns 1 for work items and 2 for the footer item.
 * onCreateViewHolder builds RecentWorksItemVH for type 1 and ListBottomHintVH for any other type.
 * onBindViewHolder fills in only work rows, so footer holders keep their inflated content.
 */
package com.netease.kol.adapter.worksinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.adapter.commonAdapter.ListBottomHintVH
import com.netease.kol.databinding.ItemListBottomHintBinding
import com.netease.kol.databinding.ItemRecentWorksBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserThirdWorksItemBean

class RecentWorksItemAdapter : BaseAdapter<UserThirdWorksItemBean>() {

    class RecentWorksItemVH(val binding: ItemRecentWorksBinding) : BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        /**
         * Both bindings are inflated on each call, and only the one that matches viewType goes
         * into the returned holder.
         */
        val binding = ItemRecentWorksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val bottomBinding = ItemListBottomHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (1 == viewType) {
            RecentWorksItemVH(binding)
        } else {
            ListBottomHintVH(bottomBinding)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is RecentWorksItemVH) {
            // The holder check above keeps footer positions from reaching this cast.
            val data = this.dataList[position] as UserThirdWorksItemBean
            val binding = holder.binding
            holder.binding.root.resources.apply {
                binding.ivIcon.loadWithGlide(data.cover ?: "")
                binding.tvWorkTitle.text =
                    if (data.title.isNullOrEmpty()) getString(R.string.str_work_list_no_title) else data.title

                // A null count is shown as "0" rather than left blank.
                binding.tvLike.text = data.diggCount?.toString() ?: "0"
                binding.tvComment.text = data.commentCount?.toString() ?: "0"
                binding.tvPlay.text = data.playCount?.toString() ?: "0"
                binding.tvShare.text = data.shareCount?.toString() ?: "0"

                // The label is hidden when there are no task names. Otherwise it is made visible
                // again, because reused holders may have hidden it, and it shows only the first
                // name.
                if (data.taskNameList.isNullOrEmpty()) {
                    binding.tvWorkFight.visibility = View.GONE
                } else {
                    binding.tvWorkFight.visibility = View.VISIBLE
                    binding.tvWorkFight.text = data.taskNameList?.get(0)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return getDataCount()
    }

    // A diggCount of -1 marks the list footer item
    override fun getItemViewType(position: Int): Int {
        // For example, a diggCount of null or 12 gives type 1, and a diggCount of -1 gives type 2.
        val itemType = this.dataList[position] as UserThirdWorksItemBean
        return if (itemType.diggCount == null || itemType.diggCount != -1) {
            1
        } else {
            2
        }
    }
}
