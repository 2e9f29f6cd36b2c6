/*
 * Bottom sheet that lists submission detail items in a vertical RecyclerView and closes from
 * either the close icon or the primary text. The list comes only through the constructor, so
 * onCreate dismisses the sheet when the system re-creates it from saved state. onCreateView binds
 * the three required child views by hand and throws if one is missing. onViewCreated then attaches
 * the adapter and hands it the list once.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.group.GroupSubmitDetailItemBean
import com.netease.kolcommon.ext.dpToPx

/**
 * 社群-投稿详细数据弹窗
 */
class GroupSubmitDetailDialog(private val detailList: List<GroupSubmitDetailItemBean>? = null) :
    BaseBottomSheetFragment() {

    /**
     * Set in onCreateView and first read in onViewCreated; reading it before onCreateView has run
     * throws.
     */
    private lateinit var mBinding: DialogGroupSubmitDetailBinding
    private var adapter: GroupSubmitDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the default above: the list it was shown with is lost,
        // so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.layout_group_submit_detail_dialog, null, false)
        // 依次查找子视图，缺失时记录对应的id用于报错
        var missingId = com.netease.mpay.R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.rvWorkData
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvWorkData)
            if (recyclerView != null) {
                missingId = R.id.tv_primary
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_primary)
                if (textView != null) {
                    // The cast throws ClassCastException if the layout's root is no longer a
                    // LinearLayout.
                    val root = view as LinearLayout
                    mBinding = DialogGroupSubmitDetailBinding(root, ivClose, recyclerView, textView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Throwing here stops the sheet from being created at all, rather than showing it without
        // its views.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detailAdapter = GroupSubmitDetailAdapter()
        adapter = detailAdapter
        mBinding.recyclerView.adapter = detailAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null list shows an empty sheet, because orEmpty passes an empty list instead.
        detailAdapter.appendItems(detailList.orEmpty())
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.textView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 200dp converted to pixels and truncated to Int, e.g. 600 at density 3.
     */
    override fun getTopMargin(): Int {
        return 200f.dpToPx().toInt()
    }

}
