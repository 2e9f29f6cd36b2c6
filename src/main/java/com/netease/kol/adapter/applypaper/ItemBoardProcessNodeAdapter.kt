/*
 * Draws process stages as a vertical timeline, with one row per TaskFlowVo showing the stage name,
 * a node icon that is grey when status is 2, and a connector line below it. The line is hidden on
 * the last row. It is green unless the next entry's status is 2, so each row's look depends on its
 * neighbour in dataList.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemPaperBoardProcessNodeBinding
import com.netease.kol.vo.ApplyPaperDetailBean

class ItemBoardProcessNodeAdapter : BaseAdapter<ApplyPaperDetailBean.TaskFlowVo>() {


    class ItemBoardProcessNodeVH(
        val binding: ItemPaperBoardProcessNodeBinding,
        root: View
    ) : BaseVH(binding, root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBoardProcessNodeVH {
        val binding = ItemPaperBoardProcessNodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemBoardProcessNodeVH(binding, binding.root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {

        val data = dataList[position]
        val vh = holder as ItemBoardProcessNodeVH
        vh.binding.tvProcessNodeTxt.text = data.subStageName ?: ""
        vh.binding.viewLine.isVisible = position != dataList.size - 1
        val resources = vh.binding.root.resources
        val icon =
            if (2 == data.status)
                R.mipmap.ic_rect_process_node_grey
            else
                R.mipmap.ic_rect_process_node
        vh.binding.ivNode.setImageResource(icon)
        // Reset to green on every bind because a recycled holder may still carry the grey line.
        vh.binding.viewLine.background = resources.getDrawable(R.drawable.line_paper_board_green)
        //下一个item的状态是2时，该节点的line背景改用line_paper_board
        val isNeedGreyLine =
            position + 1 < dataList.size && 2 == dataList[position + 1]?.status
        // For example, statuses [1, 1, 2] give row 0 a green line, row 1 a grey line and row 2 no
        // line.
        if (isNeedGreyLine) vh.binding.viewLine.background =
            resources.getDrawable(R.drawable.line_paper_board)
    }

    /**
     * Row count comes from BaseAdapter's getDataCount.
     */
    override fun getItemCount(): Int {
        return getDataCount()
    }


}
