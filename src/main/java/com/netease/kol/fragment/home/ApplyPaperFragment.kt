/*
 * Shows a paged list of apply-paper task cards under a collapsing header, with filter controls
 * that reshape the list request. Filter changes from HomeFilterBarWrapper's LiveData write into
 * paperViewModel.requestBean, reset pageIndex to 1 and refetch. Results arrive through
 * homeListLiveData, where pageIndex decides whether the adapter's items are replaced or extended.
 * ExposureTracker's scroll callbacks record the last visible row, load the next page when
 * scrolling stops at the bottom, and report exposed cards. The binding must exist before
 * onViewCreated runs, and EventBus registration made there is undone in onDestroyView.
 */
package com.netease.kol.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.netease.kol.R
import com.netease.kol.route.interceptor.TradeOrderInterceptor
import com.netease.kol.view.dialog.SubscribeGameDialog
import com.netease.kol.viewmodel.ApplyPaperVM
import com.netease.kol.vo.ApplyPaperHomeListBean
import com.netease.kol.vo.EventLoginChange
import com.netease.kol.vo.HomeFilterVM
import com.netease.kol.vo.MessFilterPaper
import com.netease.kol.vo.PaperRequestBean
import com.netease.kolcommon.bean.DoubleCheckLoginBean
import com.netease.kolcommon.bean.EventItemBean
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.ntunisdk.ngplugin.common.ApplyPaperOffsetListener
import com.netease.kol.base.BaseFragment
import com.netease.ntunisdk.ngplugin.common.CallbackDispatcher
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher8
import com.netease.ntunisdk.ngplugin.common.DelayedRefreshTask
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FragmentApplyPaperBinding
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.PaperApplyAdapter
import com.netease.ntunisdk.ngplugin.common.Refreshable
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives item clicks from PaperApplyAdapter and implements Refreshable through refresh(), which
 * expands the header and scrolls back to the top.
 */
public class ApplyPaperFragment : BaseFragment(), PaperApplyAdapter.ItemActionListener, Refreshable {
    /**
     * Assigned in onCreateView; onHiddenChanged, refresh, applyFilterState and setUserVisibleHint
     * check isInitialized because they can be called before the view exists.
     */
    lateinit var binding: FragmentApplyPaperBinding

    // ViewModel
    private val paperViewModel: ApplyPaperVM by viewModels()
    /**
     * Created in onViewCreated, so list callbacks must not run before then.
     */
    private lateinit var adapter: PaperApplyAdapter

    /**
     * Shared by the RecyclerView and ExposureTracker, so the tracker and the paging check read the
     * same positions.
     */
    private lateinit var linearLayoutManager: LinearCompletelyLayoutManager

    // 上次可见的最后一个位置
    private var lastVisiblePosition = 0

    /**
     * Kept as a plain field so code outside this class can write it; updateParentAlpha reads it as
     * the current header scroll amount.
     */
    @JvmField var scrollDistance = 0

    /**
     * Starts at -1 so the first call with scrollDistance 0 still counts as a change and sets the
     * alpha.
     */
    private var lastAlphaScroll = -1
    /**
     * Divisor for the header alpha: 130 when logged in, where the title row is shown, and 90
     * otherwise.
     */
    private var headerRange = 130



    // ================== 筛选工具栏 ==================

    private var filterBar: HomeFilterBarWrapper? = null

    /**
     * Created in onViewCreated; its callbacks drive both paging and exposure reporting.
     */
    private var exposureHelper: ExposureTracker? = null


    private val filterViewModel: HomeFilterVM by viewModels()

    /**
     * Replaced each time the filter bar emits action 2.
     */
    private var subscribeGameDialog: SubscribeGameDialog? = null

    /**
     * True means the all mode: all-mode title, platform and content filters hidden, and 1 as the
     * request's last argument. False selects the alternate title and shows those two filters.
     */
    @JvmField var showAllFilter: Boolean = true



    /**
     * Only result code 1100 reloads data: the list fetch with true plus the user info for the
     * current mode. Any other result is ignored.
     */
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 1100) {
            paperViewModel.fetchApplyPaperList(true)
            paperViewModel.fetchUserInfo(showAllFilter)
        }
    }

    /** Fragment 重新可见时更新标题栏。 */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reapplies login-dependent title visibility and header range each time the fragment is
        // shown again, because login state may have changed while it was hidden.
        if (!hidden) {
            if (::binding.isInitialized) {
                binding.llApplyTitle.setVisibility(if (SettingsStore.isLoggedIn()) View.VISIBLE else View.GONE)
                headerRange = if (SettingsStore.isLoggedIn()) 130 else 90
                refreshIfParentSelected()
            }
        }
    }

    /**
     * 展开 AppBar 并滚动到列表顶部
     */
    override fun refresh() {
        // Safe to call before the view exists; it does nothing in that case.
        if (::binding.isInitialized) {
            binding.appBarLayout.setExpanded(true)
            binding.rvPaperList.scrollToPosition(0) //滚动到顶部
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Views are looked up one by one with ViewBindings, and a missing required child fails at
        // once with a NullPointerException naming the resource.
        val view = inflater.inflate(R.layout.layout_apply_paper_fragment, container, false)
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout)
            ?: throw missingViewException(view, R.id.app_bar_layout)
        // The result is discarded; the lookup only makes inflation fail if this view is missing.
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.id_013a)
            ?: throw missingViewException(view, R.id.id_013a)
        val llApplyTitle = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_apply_title)
            ?: throw missingViewException(view, R.id.ll_apply_title)
        val llSearchNoResult = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_search_no_result)
            ?: throw missingViewException(view, R.id.ll_search_no_result)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.id_04eb)
            ?: throw missingViewException(view, R.id.id_04eb)
        // The layout root must be a SwipeRefreshLayout, otherwise this cast throws; it is passed
        // to the binding both as root and as vSwipe.
        val vSwipe = view as SwipeRefreshLayout
        val rvPaperList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_paper_list)
            ?: throw missingViewException(view, R.id.rv_paper_list)
        //分区以及下面的筛选
        val tvFilterAll = ViewBindings.findChildViewById<TextView>(view, R.id.tv_filter_all)
            ?: throw missingViewException(view, R.id.tv_filter_all)
        val tvFilterContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_filter_content)
            ?: throw missingViewException(view, R.id.tv_filter_content)
        val tvFilterGame = ViewBindings.findChildViewById<TextView>(view, R.id.tv_filter_game)
            ?: throw missingViewException(view, R.id.tv_filter_game)
        val tvFilterPlt = ViewBindings.findChildViewById<TextView>(view, R.id.tv_filter_plt)
            ?: throw missingViewException(view, R.id.tv_filter_plt)
        val tvRisk = ViewBindings.findChildViewById<TextView>(view, R.id.tv_risk)
            ?: throw missingViewException(view, R.id.tv_risk)
        val tvTitleRight = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_right)
            ?: throw missingViewException(view, R.id.tv_title_right)
        val tvAction = ViewBindings.findChildViewById<TextView>(view, R.id.title_text_0c21)
            ?: throw missingViewException(view, R.id.title_text_0c21)
        // Arguments are positional and must match the binding's constructor order.
        binding = FragmentApplyPaperBinding(
            vSwipe,
            appBarLayout,
            llApplyTitle,
            llSearchNoResult,
            vSwipe,
            rvPaperList,
            tvFilterAll,
            tvFilterContent,
            tvFilterGame,
            tvFilterPlt,
            tvRisk,
            tvTitleRight,
            tvAction
        )
        return vSwipe
    }

    /** 布局中缺少必需的子 View 时抛出的异常 */
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of onViewCreated, so events are delivered only
        // while a view exists.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onLoginChange(event: EventLoginChange) {
        // Runs on every login change, in or out: filters are requeried and a login event stamped
        // in epoch seconds is sent to DoubleCheckPolicyMgr.
        filterBar?.queryFilters()
        DoubleCheckPolicyMgr.triggerEvent(
            listOf(
                EventItemBean(
                    "login",
                    DoubleCheckLoginBean(System.currentTimeMillis() / 1000)
                )
            )
        )

        // Only a login shows the title row and loads user info; a logout leaves the row as it is
        // here.
        if (event.isLogin) {
            binding.llApplyTitle.setVisibility(View.VISIBLE)
            paperViewModel.fetchUserInfo(showAllFilter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracks the page view only when the fragment is both user-visible and shown.
        if (this.getUserVisibleHint() && this.isVisible()) {
            refreshIfParentSelected()
        }
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // ---- 筛选工具栏 ----
        filterBar = HomeFilterBarWrapper(
        binding.tvFilterAll,
        binding.tvFilterPlt,
        binding.tvFilterGame,
        binding.tvFilterContent,
        WeakReference(this),
        filterViewModel)
        //筛选初始化
        filterBar!!.messFilterType = MessFilterPaper(1)


        // messFilterType is set before this first query so the filters are loaded for the paper
        // type.
        filterBar!!.queryFilters()

        // Each of the four filter streams resets pageIndex to 1 before fetching, so the list
        // observer replaces items instead of appending them.
        filterBar?.changeLiveData?.observe(viewLifecycleOwner) {
            // 游戏筛选变化
            if (filterBar != null) {
                paperViewModel.requestBean.pageIndex = 1
                paperViewModel.requestBean.gameIdList = filterBar?.getSelectedGameIds()
                paperViewModel.fetchApplyPaperList()
            }
        }
        filterBar?.refreshLiveData?.observe(viewLifecycleOwner) {
            // 平台筛选变化
            if (filterBar != null) {
                paperViewModel.requestBean.pageIndex = 1
                // Selected platforms are sent as their stateId strings.
                val platforms = filterBar?.let { bar ->
                    val list = ArrayList<String>()
                    for (item in bar.selectedPlatforms) {
                        list.add(item.stateId)
                    }
                    list
                }
                paperViewModel.requestBean.platformList = platforms
                paperViewModel.fetchApplyPaperList()
            }
        }
        filterBar?.stateLiveData?.observe(viewLifecycleOwner) {
            // 排序方式变化
            if (filterBar != null) {
                paperViewModel.requestBean.pageIndex = 1
                // Throws if getSortType returns null.
                paperViewModel.requestBean.orderType = filterBar?.getSortType()!!
                paperViewModel.fetchApplyPaperList()
            }
        }
        filterBar?.resetLiveData?.observe(viewLifecycleOwner) {
            // 内容类型筛选变化
            if (filterBar != null) {
                paperViewModel.requestBean.pageIndex = 1
                val contents = filterBar?.let { bar ->
                    val list = ArrayList<Int>()
                    for (item in bar.selectedContents) {
                        // Content states are sent as integers; a non-numeric stateId throws
                        // NumberFormatException here.
                        list.add(Integer.parseInt(item.stateId))
                    }
                    list
                }
                paperViewModel.requestBean.contentTypeList = contents
                paperViewModel.fetchApplyPaperList()
            }
        }
        // Only action value 2 is handled; other values are ignored.
        filterBar?.countLiveData?.observe(viewLifecycleOwner) { action ->
            if (action == 2) {
                // 弹出订阅游戏的弹窗
                subscribeGameDialog = null
                // Each request builds a new dialog. Dismissing it refetches from the first page
                // with the current filters.
                subscribeGameDialog = SubscribeGameDialog()
                subscribeGameDialog?.dismissCallback = {
                    // 回调时刷新列表
                    paperViewModel.requestBean.pageIndex = 1
                    paperViewModel.fetchApplyPaperList()
                }
                subscribeGameDialog?.show(childFragmentManager, "subscribe_game_dialog")
            }
        }

        // ---- 初始化列表 ----
        linearLayoutManager = LinearCompletelyLayoutManager(requireContext(), RecyclerView.VERTICAL)
        // The tracker gets the same layout manager as the list, so its positions match the
        // adapter's.
        exposureHelper = ExposureTracker(binding.rvPaperList, linearLayoutManager)
        // isIndividualMode takes the value of showAllFilter and is set again on every result, so a
        // mode switch reaches rows bound later.
        adapter = PaperApplyAdapter(this, exposureHelper!!).apply {
            isIndividualMode = showAllFilter
        }
        binding.rvPaperList.setLayoutManager(linearLayoutManager)
        binding.rvPaperList.setAdapter(adapter)

        // The scroll and exposure callbacks assigned below only fire after this attachment.
        exposureHelper?.attachScrollListener()

        // ---- 初始化title ----
        binding.llApplyTitle.setVisibility(if (SettingsStore.isLoggedIn()) View.VISIBLE else View.GONE)
        //计算滑动比例
        headerRange = if (SettingsStore.isLoggedIn()) 130 else 90
        // Sets the color of the pull-to-refresh spinner.
        binding.vSwipe.setColorSchemeColors(resources.getColor(R.color.praise_count_color_006c))


        binding.llApplyTitle.setOnClickListener(SwitchClickListener2(this, 13))
        binding.vSwipe.setOnRefreshListener(CallbackDispatcher(this, 5))

        binding.appBarLayout.addOnOffsetChangedListener(ApplyPaperOffsetListener(this))
        binding.tvAction.setOnClickListener(ClickDispatcher8(this, 13))

        // ---- 滚动加载下一页 & 曝光 ----
        exposureHelper?.onScrollStateCallback = { _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Loads more only when the last visible row is the last data row. Example: 20
                // items and last visible position 19 gives 20 >= 20, so page 1 becomes page 2 if
                // totalPages is above 1.
                val totalItemCount = adapter.getDataCount()
                if (lastVisiblePosition + 1 >= totalItemCount) {
                    Logger3.log("加载下一页:${paperViewModel.requestBean.pageIndex}")
                    if (paperViewModel.requestBean.pageIndex < paperViewModel.totalPages) {
                        paperViewModel.requestBean.pageIndex++
                        paperViewModel.fetchApplyPaperList()
                    }
                }
            }
        }
        // Updated on every scroll so the idle check above uses the newest bottom position.
        exposureHelper?.onScrollCallback = { _, _, _ ->
            // 滚动时获取最后一个可见的Item位置, 判断是否到达底部
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        }
        // Exposure positions past the data count, such as the footer row, are skipped.
        exposureHelper?.onExposure = { exposeList ->
            if (adapter.items.isNotEmpty()) {
                // 可见列表
                exposeList.forEach { bean ->
                    if (bean.position < adapter.getDataCount()) {
                        // Every data row is assumed to be a PaperHomeBean; any other type throws
                        // ClassCastException.
                        val item =
                            adapter.items[bean.position] as ApplyPaperHomeListBean.PaperHomeBean
                        val taskId = item.taskId.toString()
                        KolUsage.trackClickView(
                            "任务卡片曝光",
                            "task_card",
                            "business_creation",
                            hashMapOf("task_id" to taskId)
                        )
                    }
                }
            }
        }

        // ---- 数据监听 ----
        paperViewModel.homeListLiveData.observe(viewLifecycleOwner) { bean ->
            binding.vSwipe.setRefreshing(false)
            // The empty-result view shows only for a non-null empty list; a null list hides it and
            // leaves the adapter items unchanged.
            binding.llSearchNoResult.setVisibility(
                if (bean.list?.isEmpty() == true) View.VISIBLE else View.GONE
            )
            val list = bean.list
            list?.let {
                adapter.isIndividualMode = showAllFilter
                // Page 1 replaces the items, and any later page appends to them.
                if (paperViewModel.requestBean.pageIndex <= 1) {
                    adapter.setItems(it)
                } else {
                    adapter.appendItems(it)
                }
            }
            //标记是否到底
            try {
                // Marks the end when the current page reaches totalPages. Example: page 3 of 3
                // gives hasNext false, so isEnded is true.
                val hasNext =
                    paperViewModel.requestBean.pageIndex < paperViewModel.totalPages
                adapter.isEnded = !hasNext
                // Refreshes the row just after the last data item so it reflects the new isEnded
                // value.
                adapter.notifyItemChanged(adapter.getDataCount())
            } catch (ignore: Exception) {
            }
        }

        // The title's right text shows the user's ongoingNum count.
        paperViewModel.userInfoLiveData.observe(viewLifecycleOwner) { bean ->
            binding.tvTitleRight.text =
                bean.ongoingNum.toString()
        }

        // 应用当前筛选状态
        applyFilterState(showAllFilter)

        // The check avoids registering twice when onViewCreated runs again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 切换筛选状态：更新标题与筛选项的显示并刷新列表
     */
    fun applyFilterState(showAll: Boolean) {
        // Stored before the binding check so that onViewCreated can apply the mode later if the
        // view isn't built yet.
        showAllFilter = showAll
        if (!::binding.isInitialized) return
        val titleText = if (showAll) getString(R.string.title_text) else getString(
            R.string.string_05a3
        )
        // The platform and content filters are shown only outside the all mode, and the product
        // option follows showAll.
        val isIndividual = !showAll
        binding.tvRisk.setText(titleText)
        filterBar?.showProduct = showAll
        binding.tvFilterPlt.setVisibility(if (isIndividual) View.VISIBLE else View.GONE)
        binding.tvFilterContent.setVisibility(if (showAll) View.GONE else View.VISIBLE)
        //刷新
        refreshList()
    }

    /**
     * 刷新列表
     */
    fun refreshList() {
        // Needs an initialized binding. It resets the filters, replaces the whole request with a
        // fresh one, reloads user info and the list, and then requeries the filter options.
        binding.vSwipe.setRefreshing(true)
        if (filterBar != null) {
            filterBar!!.reset()
        }
        // The last argument is 1 in the all mode and 0 otherwise, matching showAllFilter.
        paperViewModel.requestBean =
            PaperRequestBean(0, null, null, null, 1, 20, if (showAllFilter) 1 else 0)
        paperViewModel.fetchUserInfo(showAllFilter)
        paperViewModel.fetchApplyPaperList()
        if (filterBar != null) {
            filterBar!!.queryFilters()
        }
    }

    override fun onItemClick(taskId: Long) {
        // Clicks are ignored while the empty-result view is showing.
        if (binding.llSearchNoResult.getVisibility() != View.VISIBLE) {
            TradeOrderInterceptor.startTradeOrderActivity(requireActivity(), taskId)
            KolUsage.report(
                "task_id", taskId.toString(), "任务卡片",
                "Task_card", "Business_creation"
            )
        }
    }


    /**
     * Supplies the page title and screen name used when a page view is tracked.
     */
    fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean("首页（约稿）", "business_creation", null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            if (::binding.isInitialized) {
                binding.llApplyTitle.setVisibility(if (SettingsStore.isLoggedIn()) View.VISIBLE else View.GONE)
                headerRange = if (SettingsStore.isLoggedIn()) 130 else 90
                updateParentAlpha(true)
                // The list is only refreshed again while it is still on its first page, so pages
                // loaded further down are not lost on becoming visible.
                if (1 == paperViewModel.requestBean.pageIndex) {
                    binding.rvPaperList.post(DelayedRefreshTask(this, 5))
                }
            }
        }
    }

    /**
     * 滚动联动
     */
    fun updateParentAlpha(force: Boolean) {
        // Only works under HomeFragmentV2; with any other parent the header alpha is left alone.
        val parent = getParentFragment()
        if (parent is HomeFragmentV2) {
            val newRange: Int = headerRange
            // Skipped when scrolled past the range or unchanged since the last update, unless
            // forced.
            if ((scrollDistance <= newRange && scrollDistance != lastAlphaScroll) || force) {
                lastAlphaScroll = scrollDistance
                // Alpha falls linearly from 1 to 0 over headerRange. Example: range 130 and
                // scrollDistance 65 give alpha 0.5.
                val alpha = 1f - (1f / newRange) * scrollDistance
                parent.binding?.topBackground?.alpha = alpha
            }
        }
    }

    /**
     * Tracks the page view only when the HomeFragmentV2 parent reports page index 1 as current.
     */
    fun refreshIfParentSelected() {
        val parent = getParentFragment()
        if (parent is HomeFragmentV2) {
            val index: Int = parent.getCurrentPageIndex()
            if (1 == index) {
                getUsageInfo().let { KolUsage.trackPageView(it.title, it.screenName, it.otherParams) }
            }
        }
    }

    /**
     * Holds this fragment's shared constant for the list's first page.
     */
    companion object {
        /** The first page of the paper list; every filter change starts again from it. */
        const val DEFAULT_PAGE_INDEX = 1
    }
}
