/*
 * Renders one process stage: its stage name above a nested list of review versions drawn by
 * ItemBoardVersionAdapter. After the nested list has laid out its rows, a posted task measures the
 * shortest version row. It then sizes the vertical line vLine to the list's measured height minus
 * half that row height. The measuring step depends on layout having finished, which is why it runs
 * inside post rather than directly in the bind.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemSingleProcessBinding
import com.netease.kol.vo.ApplyPaperDetailBean
import timber.log.Timber

class ItemSingleProcessAdapter : BaseAdapter<ApplyPaperDetailBean.FlowWorkVos>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSingleProcessVH {
        val binding =
            ItemSingleProcessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root: View = binding.root

        return ItemSingleProcessVH(binding, root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val processVo = dataList[position]
        processVo as ApplyPaperDetailBean.FlowWorkVos

        holder as ItemSingleProcessVH

        val resource = holder.binding.root.resources
        holder.binding.tvStatus.text = resource.getString(
            R.string.str_process_node,
            processVo.subStageName ?: ""
        )

        // Each bind creates a new version adapter and a new layout manager that refuses vertical
        // scrolling, so the enclosing list handles scrolling.
        val versionAdapter = ItemBoardVersionAdapter()
        // 禁止纵向滚动
        val layoutManager = object : LinearLayoutManager(holder.binding.root.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        holder.binding.rvNodes.layoutManager = layoutManager
        holder.binding.rvNodes.adapter = versionAdapter
        // Zero marks the minimum as not yet set. The posted lambda captures this variable and
        // updates it.
        var minItemHeight = 0

        // When workList is null, no versions are added and vLine keeps whatever height its layout
        // params already had.
        processVo.workList?.let { workList ->
            versionAdapter.addDatas(workList)

            // The task is queued on the view's message loop so it runs after the pending layout
            // pass, when findViewByPosition and measuredHeight reflect the laid-out rows.
            holder.binding.rvNodes.post {
                holder as ItemSingleProcessVH
                // The loop finds the smallest measured row height. The first row seeds the
                // minimum, and later rows replace it only when they are shorter. For example,
                // heights 120, 90 and 150 give 90.
                for (i in 0 until workList.size) {
                    val itemView = layoutManager.findViewByPosition(i)
                    if (minItemHeight == 0) {
                        minItemHeight = itemView?.measuredHeight!!
                    } else if (itemView?.measuredHeight!! < minItemHeight) {
                        minItemHeight = itemView.measuredHeight
                    }
                }

                //竖线高度为RecyclerView减去childView高度的一半
                val clParams = holder.binding.vLine.layoutParams as ConstraintLayout.LayoutParams
                // Integer division applies here. For example, a list measured at 360 with a
                // shortest row of 91 gives 360 - 45 = 315.
                clParams.height = holder.binding.rvNodes.measuredHeight - (minItemHeight/2)
                // The params are assigned back so the view picks up the new height and is laid out
                // again.
                holder.binding.vLine.layoutParams = clParams

                Timber.d("singleRvHeight:${holder.binding.rvNodes.measuredHeight}")
            }
        }
    }

    override fun getItemCount() = getDataCount()

    class ItemSingleProcessVH(val binding: ItemSingleProcessBinding, val root: View) :
        BaseVH(binding, root)
}
