/*
 * Turns a list of ApplyPaperDetailBean.FlowWorkVos sub-stages into rows, each with a title and a
 * nested RecyclerView of that sub-stage's works. onCreateViewHolder inflates the row layout and
 * verifies its required children before wrapping them in an ItemSingleProcessBinding.
 * onBindViewHolder then takes the sub-stage at the position from items, fills the title and hands
 * its work list to an inner ItemBoardVersionAdapter.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.ItemSingleProcessLinearLayoutManager
import com.netease.kol.adapter.applypaper.ItemBoardVersionAdapter
import com.netease.kol.view.DividerView
import com.netease.kol.vo.ApplyPaperDetailBean

class ApplyPaperWorkAdapter : BaseListAdapter<ApplyPaperDetailBean.FlowWorkVos>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_apply_paper_work_adapter, parent, false)
        // Binds the layout's children, remembering the first required view that is missing.
        var missingId = R.id.id_0397
        // The checks run in layout order, and each one sets missingId before it tests, so a
        // failure names the view that is absent. The ImageView and DividerView are only checked
        // for presence and are never kept.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_0397) != null) {
            missingId = R.id.rv_nodes
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_nodes)
            if (recyclerView != null) {
                missingId = com.netease.mpay.R.id.tv_status
                val titleView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_status)
                if (titleView != null) {
                    missingId = R.id.id_0ca6
                    if (ViewBindings.findChildViewById<DividerView>(view, R.id.id_0ca6) != null) {
                        // The inflated root is cast to ConstraintLayout, and both the binding and
                        // BaseVH receive it as the row root.
                        val rootLayout = view as ConstraintLayout
                        val binding = ItemSingleProcessBinding(rootLayout, recyclerView, titleView)
                        return WorkViewHolder(binding, rootLayout)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val subStage = items[position]
        with((holder as WorkViewHolder).binding) {
            titleView.text = rootLayout.resources.getString(R.string.apply_paper_work_title, subStage.subStageName.orEmpty())
            // A new inner adapter and layout manager are built on every bind, so a recycled row
            // never keeps the works of the position it showed before.
            val adapter = ItemBoardVersionAdapter()
            val layoutManager = ItemSingleProcessLinearLayoutManager(rootLayout.context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // Each work takes its sub-stage's worksStageType before it is added to the adapter. A
            // null workList leaves the inner list empty, and a null subStageName is passed to the
            // title format as empty text.
            subStage.workList?.forEach {
                it.worksStageType = subStage.worksStageType
            }
            subStage.workList?.let { adapter.addDatas(it) }
        }
    }

    class WorkViewHolder(
        val binding: ItemSingleProcessBinding,
        rootLayout: ConstraintLayout,
    ) : BaseVH(binding, rootLayout)
}
