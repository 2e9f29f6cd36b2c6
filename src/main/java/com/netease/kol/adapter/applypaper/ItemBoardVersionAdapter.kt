/*
 * Binds one review-version row: a version number, a status text and icon, a title, a submit time,
 * a failure reason shown only for rejected versions, and a nested list of documents. Each bind
 * fills the row's views from one Work entry. The status code picks the text, the icon and whether
 * the reason row is visible. The nested documents list gets a fresh ItemBoardDocumentsAdapter and
 * a non-scrolling layout manager on every bind. ItemSingleProcessAdapter creates this adapter for
 * each process stage.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemBoardVersionBinding
import com.netease.kol.vo.ApplyPaperDetailBean

class ItemBoardVersionAdapter : BaseAdapter<ApplyPaperDetailBean.FlowWorkVos.Work>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBoardVersionVH {
        val binding =
            ItemBoardVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root: View = binding.root

        return ItemBoardVersionVH(binding, root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val versionVo = dataList[position]
        versionVo as ApplyPaperDetailBean.FlowWorkVos.Work

        holder as ItemBoardVersionVH

        val resource = holder.binding.root.resources
        holder.binding.tvVersionNum.text =
            resource.getString(R.string.str_version, versionVo.versionNum.toString())

        // These defaults stand unless the status is 1 or 2, so a status of 0, 3 or any other value
        // shows the reviewing text and icon.
        var status = resource.getString(R.string.str_review_reviewing)
        var iconId = R.mipmap.ic_paper_review_reviewing
        when (versionVo.status) {
            1 -> { // 通过
                status = resource.getString(R.string.str_review_pass)
                iconId = R.mipmap.ic_paper_review_pass
            }
            2 -> {  // 未通过
                status = resource.getString(R.string.str_review_no_pass)
                iconId = R.mipmap.ic_paper_review_no_pass
            }
        }
        holder.binding.tvReviewStatus.text = status
        holder.binding.ivReviewStatus.setImageResource(iconId)

        holder.binding.tvVersionTitle.text = versionVo.workDesc

        // A null createTime is passed as an empty string, so the formatted text never contains the
        // word "null".
        holder.binding.tvSubmitTime.text =
            resource.getString(R.string.str_submit_time, versionVo.createTime ?: "")

        // The branch runs on every bind and sets visibility both ways, because recycled holders
        // would otherwise keep the reason row from a rejected version they showed earlier.
        if (versionVo.status == 2) {
            holder.binding.llFailReason.visibility = View.VISIBLE
            holder.binding.tvNoPassReason.text =
                resource.getString(R.string.no_pass_reason, versionVo.remark ?: "")
        } else {
            holder.binding.llFailReason.visibility = View.GONE
        }

        // 展示作品
        if (versionVo.multipleWorks == null) holder.binding.rvDocs.adapter = null
        // A new documents adapter is created for each bind. When multipleWorks is null, the line
        // above clears the adapter so a recycled row does not show another version's documents.
        versionVo.multipleWorks
            ?.let {
                val documentAdapter = ItemBoardDocumentsAdapter()
                // 禁止纵向滚动
                holder.binding.rvDocs.layoutManager =
                    object : LinearLayoutManager(holder.binding.root.context) {
                        // Refusing vertical scrolling leaves vertical drags to the enclosing list,
                        // so the nested list does not scroll on its own.
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                holder.binding.rvDocs.adapter = documentAdapter
                documentAdapter.appendItems(it)
            }
    }

    override fun getItemCount() = getDataCount()


    /**
     * The holder keeps the typed binding so onBindViewHolder can reach the row's views after
     * casting the BaseVH.
     */
    class ItemBoardVersionVH(val binding: ItemBoardVersionBinding, root: View) : BaseVH(binding, root)
}
