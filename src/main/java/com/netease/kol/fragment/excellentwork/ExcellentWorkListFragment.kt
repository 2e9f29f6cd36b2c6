/*
 * Shows excellent works in a two-column staggered grid and pages through them with the view model,
 * using one mutable request object. The arguments, the page-load callback and applyGameFilter each
 * change that object's sort type, page number or game filter. Each list response either replaces
 * or extends the adapter's items, depending on the page number at that moment. Praise state
 * changes in two ways: the view model's praised topic id toggles an item, and a shared community
 * praise event sets it. An exposure tracker on the grid reports visible positions, which are
 * logged as usage events.
 */
package com.netease.kol.fragment.excellentwork

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity
import com.netease.kol.adapter.excellentwork.ExcellentWorkListItemAdapter
import com.netease.kol.viewmodel.ExcellentWorkVM
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kol.vo.ExcellentWorkRequestBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.PageLoadRecyclerView
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkListSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.ListLayoutBinding4

class ExcellentWorkListFragment : BaseUsageFragment() {

    /**
     * The same tracker is passed to the adapter and later receives the exposure callback, so both
     * use one instance.
     */
    private var pageLoader: ExposureTracker? = null
    private var adapter: ExcellentWorkListItemAdapter? = null
    /**
     * Set by the host and run when the empty-state text is tapped.
     */
    var refreshAction: (() -> Unit)? = null
    private lateinit var binding: ListLayoutBinding4
    val viewModel by viewModels<ExcellentWorkVM>()
    /**
     * Shared by every query this fragment makes, with 20 items per page starting at page 1;
     * sortType is overwritten in onViewCreated before the first query.
     */
    private val requestBean =
        ExcellentWorkRequestBean(pageSize = 20, pageNum = 1, sortType = 1, gameIdList = null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.layout_excellent_work_list_fragment, container, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing; if rvWorkList is absent, the message names R.id.rvWorkList.
        var id = R.id.ll_empty
        val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (llEmpty != null) {
            id = R.id.rvWorkList
            val rvWorkList = ViewBindings.findChildViewById<PageLoadRecyclerView>(view, id)
            if (rvWorkList != null) {
                id = R.id.title_text_0c21
                val emptyText = ViewBindings.findChildViewById<TextView>(view, id)
                if (emptyText != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    val root = view as FrameLayout
                    binding = ListLayoutBinding4(root, llEmpty, rvWorkList, emptyText)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, key is null and the sort type becomes 2; with arguments but no
        // "frg_type" entry, the default "type_new" gives 1.
        val key = arguments?.getString("frg_type", "type_new")
        requestBean.sortType = if ("type_new" == key) 1 else 2

        viewModel.excellentWorkList.observe(viewLifecycleOwner) { bean ->
            binding.recyclerView.maxPageSize = bean.totalPage
            // Clearing requesting lets the recycler ask for its next page.
            binding.recyclerView.requesting = false
            val list = bean.list
            // A null or empty list shows the empty layout in place of the grid, whatever page was
            // requested.
            binding.recyclerView.isVisible = !list.isNullOrEmpty()
            binding.contentLayout.isVisible = list.isNullOrEmpty()
            if (!list.isNullOrEmpty()) {
                // pageNum is read when the response arrives, so it reflects the latest request:
                // page 1 replaces the items and any later page appends.
                if (requestBean.pageNum > 1) {
                    adapter?.appendItems(list)
                } else {
                    adapter?.setItems(list)
                }
            }
        }

        // Only the first item whose topicId matches is toggled: a praise state of 1 becomes 0, and
        // any other value becomes 1. A null id matches nothing.
        viewModel.praisedTopicId.observe(viewLifecycleOwner) { topicId ->
            val listAry = adapter?.items ?: return@observe
            for ((i, v) in listAry.withIndex()) {
                v as ExcellentWorkItemBean
                if (topicId == null || v.topicId != topicId) continue
                val status = v.topicIsPraise
                v.topicIsPraise = if (status == 1) 0 else 1
                adapter?.notifyItemChanged(i)
                break
            }
        }

        // Matches items by work id rather than topic id and sets the praise state from the event
        // instead of toggling it.
        CommunityViewModel.Holder.INSTANCE.praiseEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { event ->
                val listAry = adapter?.items ?: return@observe
                for ((i, v) in listAry.withIndex()) {
                    v as ExcellentWorkItemBean
                    if (v.id != event.workId) continue
                    v.topicIsPraise = if (event.isPraise) 1 else 0
                    adapter?.notifyItemChanged(i)
                    break
                }
            }
        }

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = manager
        // The tracker is built before the adapter because the adapter takes it as an argument.
        val tracker = ExposureTracker(binding.recyclerView, manager)
        pageLoader = tracker

        adapter = ExcellentWorkListItemAdapter(tracker)
        pageLoader?.attachScrollListener()
        binding.recyclerView.adapter = adapter

        // 4 dp is converted to pixels and truncated to an int.
        val spacing = 4f.dpToPx().toInt()
        binding.recyclerView.addItemDecoration(ExcellentWorkListSpacingDecoration(spacing))

        // The requested page number is stored before querying so the response observer can choose
        // between append and replace.
        binding.recyclerView.pageLoadCallback = { it ->
            requestBean.pageNum = it
            viewModel.queryExcellentWorkList(requestBean)
        }

        // Opens the detail screen with the work id as a Long and key_type 1000. The lottery task
        // record is added only when the host is ExcellentWorkListActivity, and the click is logged
        // afterwards.
        adapter?.onItemClickListener = {
            val detailIntent = Intent(requireActivity(), ExcellentWorkDetailActivity::class.java)
            detailIntent.putExtra("work_id", it.id.toLong())
            detailIntent.putExtra("key_type", 1000)
            (activity as? ExcellentWorkListActivity)?.let { parent ->
                detailIntent.putExtra("lottery_task_record", parent.getTaskRecord())
            }
            startActivity(detailIntent)

            KolUsage.trackButtonClick(
                "优秀作品作品卡片",
                "excellent_work_card",
                "excellent_work_display",
                mapOf(
                    "excellent_work_id" to it.id.toString(),
                    "activity_id" to it.taskId.toString(),
                    "game_id" to it.gameId.toString()
                )
            )
        }
        // Only sends the request; the item is redrawn later by the praisedTopicId observer.
        adapter?.onPraiseClickListener = {
            viewModel.praiseWork(it.topicId)
        }

        binding.emptyText.setOnClickListener {
            refreshAction?.invoke()
        }
        // Logs exposures only while the fragment is visible and attached, and skips positions at
        // or beyond the adapter's data count.
        pageLoader?.onExposure = { list ->
            if (isVisible && !isDetached) {
                for (item in list) {
                    if (adapter == null || item.position >= adapter!!.getDataCount()) continue
                    val liveUsageBean = adapter!!.items[item.position] as ExcellentWorkItemBean
                    val data = HashMap<String, String>()
                    data["activity_id"] = liveUsageBean.taskId.toString()
                    data["excellent_work_id"] = liveUsageBean.id.toString()
                    data["game_id"] = liveUsageBean.gameId.toString()
                    KolUsage.trackClickView(
                        "优秀作品卡片曝光",
                        "excellent_work_card",
                        "excellent_work_display",
                        data
                    )
                }
            }
        }
        // fetch_data_first defaults to true, but with no arguments the comparison gives false and
        // nothing is fetched.
        if (arguments?.getBoolean("fetch_data_first", true) == true)
            viewModel.queryExcellentWorkList(requestBean)
    }

    /**
     * A null or empty list clears the filter. Resetting to page 1 and syncing the recycler's page
     * index makes the next response replace the items.
     */
    fun applyGameFilter(reactGameIdList: ArrayList<String>?) {
        requestBean.gameIdList = if (reactGameIdList.isNullOrEmpty()) null else reactGameIdList
        requestBean.pageNum = 1
        binding.recyclerView.currentPageIndex = requestBean.pageNum
        viewModel.queryExcellentWorkList(requestBean)
    }
}
