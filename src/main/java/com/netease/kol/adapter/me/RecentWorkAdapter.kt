/*
 * Binds each work in items to an ItemRecentWorksBinding row: the cover through Glide, the title or
 * a fallback string, four counts, and the first task name.
 */
package com.netease.kol.adapter.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemRecentWorksBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter

/** The recent works of one authorised platform on the data center page. */
class RecentWorkAdapter : BaseListAdapter<ThirdPlatformInfoList.ThirdPlatformInfo.Work>() {

    class RecentWorkVH(val binding: ItemRecentWorksBinding) : BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH =
        RecentWorkVH(ItemRecentWorksBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        /**
         * Holders of any other type are left unbound.
         */
        if (holder is RecentWorkVH) {
            val data = items[position]
            val binding = holder.binding
            binding.ivIcon.loadWithGlide(data.cover ?: "")
            binding.tvWorkTitle.text =
                if (data.title.isNullOrEmpty()) binding.root.resources.getString(R.string.str_work_list_no_title) else data.title
            // Each null count shows "0".
            binding.tvLike.text = data.diggCount?.toString() ?: "0"
            binding.tvComment.text = data.commentCount?.toString() ?: "0"
            binding.tvPlay.text = data.playCount?.toString() ?: "0"
            binding.tvShare.text = data.shareCount?.toString() ?: "0"
            val tasks = data.taskNameList
            // Only the first task name is shown, so ["A", "B"] shows A. An empty or null list
            // hides the label, and a non-empty one sets it VISIBLE again on a recycled row.
            if (tasks.isNullOrEmpty()) {
                binding.tvWorkFight.visibility = View.GONE
            } else {
                binding.tvWorkFight.visibility = View.VISIBLE
                binding.tvWorkFight.text = tasks[0]
            }
        }
    }
}
