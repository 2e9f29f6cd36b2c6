/*
 * Shows a bottom sheet listing appeal history records that arrive as a JSON string argument.
 * onCreateView inflates the layout and builds a RecyclerPanelBinding by hand, throwing if a
 * required child view is absent. onViewCreated then parses the "key_extra" argument into
 * TaskPrizeAppealHistory items, wires the close icon and hands the items to an
 * AppealHistoryAdapter in a vertical list. Because mBinding is lateinit, onViewCreated relies on
 * onCreateView having returned normally first.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.task.TaskPrizeAppealHistory
import com.netease.kolcommon.ext.dpToPx

/**
 * 申诉记录
 */
@StabilityInferred(parameters = 0)
class AppealHistoryFragment : BaseBottomSheetFragment() {
    /**
     * The sheet's top margin is 120 dp converted to pixels, with toInt() dropping any fraction;
     * for example, at density 2.75 it is 330 px.
     */
    override fun getTopMargin(): Int {
        return 120f.dpToPx().toInt()
    }

    /**
     * Stays null until onViewCreated creates the adapter.
     */
    private var adapter: AppealHistoryAdapter? = null
    /**
     * Assigned only when both child views are found, so any read before a successful onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: RecyclerPanelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_appeal_history_fragment, container, false)
        // 逐个查找子视图，缺失时报告对应的资源名
        var missingId = com.netease.mpay.R.id.iv_close
        val closeView = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_close)
        if (closeView != null) {
            // Moved forward before the RecyclerView lookup so that a missing rvHistory is reported
            // instead of the close icon.
            missingId = R.id.rvHistory
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvHistory)
            if (recyclerView != null) {
                // The cast requires the layout root to be a LinearLayout; any other root type
                // throws ClassCastException.
                mBinding = RecyclerPanelBinding(view as LinearLayout, closeView, recyclerView)
                return mBinding.root
            }
        }
        // This point is reached only after one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Is null when the fragment has no arguments or no "key_extra" string.
        val data = arguments?.getString("key_extra")
        val appealHistoryList = GsonHolder.fromJsonList(TaskPrizeAppealHistory::class.java, data)
        
        // 绑定关闭事件
        mBinding.imageView.setOnClickListener(ViewActionListener(this@AppealHistoryFragment, 17))
        
        // The adapter is created and attached together with a LinearLayoutManager before any items
        // are added.
        adapter = AppealHistoryAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        
        adapter?.addItems(appealHistoryList)
    }
}
