/*
 * Shows a bottom sheet built from a GuideConfigContent: a title and the list of its enabled
 * content entries inside a scroll view, with cancel and agree buttons. onCreateView binds the
 * views into a ScrollableListBinding. onViewCreated then attaches the click and scroll handlers,
 * fills the adapter and schedules a deferred task on the scroll view.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.GuideConfigContent
import com.netease.kol.vo.SecondLevelContent
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ContentListAdapter
import com.netease.ntunisdk.ngplugin.common.DeferredActionTask
import com.netease.ntunisdk.ngplugin.common.MultiCallbackDelegate
import com.netease.ntunisdk.ngplugin.common.ScrollableListBinding
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

/**
 * guideConfig may be null. The sheet then opens with an empty list and the layout's own title.
 */
class McnServiceInstructionsDialog(
    private val guideConfig: GuideConfigContent?,
    val onDismiss: (() -> Unit)?,
) : BaseBottomSheetFragment() {

    lateinit var mBinding : ScrollableListBinding

    private var adapter: ContentListAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel only closes the sheet; agree, once the rules are read to the bottom (opaque), also
        // tells the caller (onDismiss), which records the agreement.
        mBinding.forward.setOnSafeClickListener(McnServiceInstructionsDialogInitViews1(this))
        mBinding.backwardForward.setOnSafeClickListener(McnServiceInstructionsDialogInitViews2(this))
        // 添加滚动监听
        mBinding.backward.setOnScrollChangeListener(
            MultiCallbackDelegate(this)
        )

        // The adapter and a vertical layout manager are attached before any items arrive, so a
        // config without entries leaves the list empty.
        adapter = ContentListAdapter()
        val llManager = LinearLayoutManager(requireContext())
        mBinding.aFewSecondsUnbind.layoutManager = llManager
        mBinding.aFewSecondsUnbind.adapter = adapter
        if (guideConfig != null){
            mBinding.linearLayout6.text = guideConfig.title
            // Only entries with status 1 are kept, in their original order. For example, statuses
            // [1, 0, 1] keep the first and third entries.
            if (!guideConfig.contentConfigDtoList.isNullOrEmpty()){
                val list = ArrayList<SecondLevelContent>()
                for (item in guideConfig.contentConfigDtoList) {
                    if (item.status == 1){
                        list.add(item)
                    }
                }
                adapter?.appendItems(list)
                // Runs 200 ms later, after the new items have been posted. It is scheduled
                // whenever the entry list is non-empty, even if no entry passed the status filter.
                mBinding.backward.postDelayed(DeferredActionTask(this, 4), 200)

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_mcn_service_instructions_dialog, container, false)
        // id of the view that is looked up last; reported when it is missing
        var missingId = R.id.rvConfig
        run {
            // Same lookup pattern as above: the first missing view leaves run early, mBinding
            // stays unassigned, and the throw below names that view.
            val list = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.tvAgree
            val tvAgree = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.title_view_09ae
            val tvCancel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            mBinding = ScrollableListBinding(view as LinearLayout, list, scrollView, tvAgree, tvCancel, tvTitle)
            return mBinding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns 88dp converted to pixels as the sheet's top margin.
     */
    override fun getTopMargin(): Int {
        return 88f.dpToPx().toInt()
    }

}
