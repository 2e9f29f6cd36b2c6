/*
 * Shows a full-height bottom sheet listing the details of one work. The title is the work's
 * platform name, and the list holds one row per field, then a row for the work URL, then either
 * the cover list or a "-" cover row. Every text row uses view type 1000 and the cover list uses
 * 1001, so WorkDetailAdapter can choose the layout.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.kol.vo.ApplyPaperDetailBean.FlowWorkVos.Work.DataRecyclerWork
import com.netease.kol.vo.WorkDetailItem
import com.netease.ntunisdk.ngplugin.common.ConstraintListBinding
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.WorkDetailAdapter
import com.netease.ntunisdk.ngplugin.common.setOnClick

class WorksDetailDialog(private val work: DataRecyclerWork) : FullHeightBottomSheetFragment() {

    private lateinit var mBinding: ConstraintListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_works_detail_dialog, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var missingId = com.netease.mpay.R.id.iv_close
        val closeIcon = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_close)
        if (closeIcon != null) {
            missingId = R.id.rv_fields
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_fields)
            if (recyclerView != null) {
                missingId = com.netease.mpay.R.id.tv_title
                val titleView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_title)
                if (titleView != null) {
                    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                    val root = view as ConstraintLayout
                    mBinding = ConstraintListBinding(root, closeIcon, recyclerView, titleView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.titleText.text = work.workPlatformName

        mBinding.imageView.setOnClick {
            dismissAllowingStateLoss()
        }

        // Created fresh each time the view is made; the rows are built once below.
        val adapter = WorkDetailAdapter()

        val llm = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = llm
        mBinding.recyclerView.adapter = adapter

        val list = ArrayList<WorkDetailItem>()
        // A null field list adds no rows, and the URL row still follows.
        work.worksFieldList?.let { it.forEach { field -> list.add(WorkDetailItem(1000, field, null)) } }
        // A null or empty URL is shown as "-", so this row is always present.
        list.add(
            WorkDetailItem(
                1000, DataRecyclerWork.WorkField(
                    null, work.workUrl.takeIf { it.isNullOrEmpty().not() } ?: "-", getString(R.string.sync_route)
                ), null
            )
        )

        // A non-empty cover list becomes a single 1001 row; a null or empty one becomes a text row
        // reading "-".
        if (work.workCoverUrlList.isNullOrEmpty().not()) {
            list.add(WorkDetailItem(1001, null, work.workCoverUrlList))
        } else {
            list.add(
                WorkDetailItem(
                    1000, DataRecyclerWork.WorkField(
                        null, "-", getString(R.string.cover)
                    ), null
                )
            )
        }

        // For example, two fields and a cover list give four rows: three of type 1000 followed by
        // one of type 1001.
        adapter.appendItems(list)
    }
}
