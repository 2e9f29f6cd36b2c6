/*
 * Shows the signed-in user's tasks as a paged list, with an optional banner row on top, which can
 * be filtered by task status and by platform. onCreateView builds the binding. onViewCreated wires
 * the views, the adapter callbacks and the observers, then starts the first load. Every reload,
 * whether from pull-to-refresh, the status dialog or the platform dialog, sets page back to 1,
 * turns load-more back on and calls queryUserTaskList with the current filterType and
 * selectedPlatforms. The shared page counter decides whether a task response replaces the list or
 * is appended to it, and it is rolled back when a request fails.
 */
package com.netease.kol.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kol.activity.task.TaskRankingActivity
import com.netease.kol.adapter.me.MyTaskAdapter
import com.netease.kol.view.dialog.MultiplePlatformSelectDialog
import com.netease.kol.view.dialog.group.GroupFilterDialog
import com.netease.kol.viewmodel.task.NewAuthorTaskVM
import com.netease.kol.viewmodel.task.TaskDetailViewModel
import com.netease.kol.viewmodel.task.TaskManageViewModel
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.FragmentTaskManageBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore

/**
 * The three view models come from viewModels(), so they are scoped to this fragment. The two
 * dialogs get the fragment passed in and change its fields directly.
 */
class TaskManageFragment : BaseUsageFragment() {

    private lateinit var binding: FragmentTaskManageBinding
    private lateinit var adapter: MyTaskAdapter
    private val taskManageViewModel by viewModels<TaskManageViewModel>()
    private val newAuthorViewModel by viewModels<NewAuthorTaskVM>()
    private val taskDetailViewModel by viewModels<TaskDetailViewModel>()

    /**
     * Page number of the task list, starting at 1. Load-more raises it before sending the request,
     * the error observer lowers it again, and the task observer compares it with totalPage.
     */
    private var page = 1

    /**
     * The latest banners from NewAuthorTaskVM. They are kept so the task observer can put them
     * back at the top each time it rebuilds the list.
     */
    val banners = ArrayList<NewAuthorTaskBanner>()
    /**
     * Tasks gathered across all pages loaded so far. It is cleared when page 1 comes back.
     */
    val tasks = ArrayList<TaskDetail>()

    /**
     * 筛选状态
     */
    private var filterType = 0

    /**
     * 已选中的平台
     */
    private val selectedPlatforms = ArrayList<UserThirdAuthPlatformInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_task_manage, null, false)
        // 逐个查找必需的控件，缺失时抛出异常
        var missingId = R.id.fl_empty
        val emptyContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId)
        if (emptyContainer != null) {
            missingId = R.id.refresh_layout
            val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(rootView, missingId)
            if (refreshLayout != null) {
                missingId = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId)
                if (recyclerView != null) {
                    missingId = R.id.tv_platform
                    val emptyText = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                    if (emptyText != null) {
                        missingId = R.id.tv_filter
                        val titleText = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                        if (titleText != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // one. The views found above are passed to the binding by position.
                            val rootLayout = rootView as LinearLayout
                            binding = FragmentTaskManageBinding(rootLayout, emptyContainer, refreshLayout, recyclerView, emptyText, titleText)
                            return rootLayout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names that ID's resource.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title text opens the status filter dialog. The emptyText view opens the platform
        // dialog.
        binding.titleText.setOnClickListener(DebouncedClickListener {
            showFilterDialog(this)
        })

        binding.emptyText.setOnClickListener(DebouncedClickListener {
            showPlatformSelectDialog(this)
        })

        adapter = MyTaskAdapter(requireActivity(), this@TaskManageFragment)
        adapter.listener = object : MyTaskAdapter.OnTaskClickListener {
            override fun checkPrize(taskItem: TaskDetail) {
                // Both callbacks fetch the full task detail first and open the next screen only in
                // the callback.
                taskDetailViewModel.getTaskDetail(taskItem.id) {
                    TaskRankingActivity.start(requireActivity(), taskItem.id, it)
                }
            }

            override fun turnToWorkList(taskItem: TaskDetail) {
                taskDetailViewModel.getTaskDetail(taskItem.id) { it ->
                    startActivity(Intent(requireActivity(), WorkShowV2Activity::class.java).apply {
                        this.putExtra("taskDetailInfo", it) // 传递任务详情
                        // activityId is nullable, so this extra can be a null Long.
                        this.putExtra("taskId", it.activityId?.toLong()) // 传递任务id
                        this.putExtra("tag_new_task", true) // 是否新手任务
                    })
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        // The first block runs on pull-to-refresh and resets all filters. The second runs on
        // load-more and asks for the next page with the current filters.
        binding?.refreshLayout?.setRefreshActions(
            {
                resetAndReload()
            }
        ){
            page += 1
            taskManageViewModel.queryUserTaskList(page, filterType,selectedPlatforms)
        }

        taskManageViewModel.taskListData.observe(viewLifecycleOwner) {
            // Only the first element of the response list is read. If it or its taskInfoDtoList is
            // null, this block does nothing.
            val taskComboVO = it.list?.get(0)
            taskComboVO?.taskInfoDtoList?.let { taskDetails ->
                if (page == 1) {
                    tasks.clear()
                    tasks.addAll(taskDetails)
                } else {
                    tasks.addAll(taskDetails)
                }
                // The adapter list is rebuilt from scratch each time: type 101 for the banner row,
                // which is always first, then one type 102 row for each task in tasks.
                val data = ArrayList<MyTaskAdapter.MyTaskBean>()

                // 添加banner
                if (banners.isNotEmpty()) {
                    data.add(MyTaskAdapter.MyTaskBean(101, banners))
                }

                // 添加任务item
                tasks.forEach { taskDetail ->
                    data.add(MyTaskAdapter.MyTaskBean(102, taskItem = taskDetail))
                }

                adapter?.let { ap ->
                    ap.items.clear()
                    ap.items.addAll(data)
                    ap.notifyDataSetChanged()
                }

                // The empty state shows only when there is neither a banner nor any task.
                if (data.isEmpty()) {
                    binding?.container?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                } else {
                    binding?.container?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                }

                // On the last page, or when totalPage is 0, load-more is disabled; each reload from
                // page 1 (refresh, platform or status filter) enables it again.
                if (it.totalPage == page || it.totalPage == 0) {
                    binding?.refreshLayout?.finishLoadMore()
                    binding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }

                binding?.refreshLayout?.finishRefresh()
            }
        }

        taskManageViewModel.errorData.observe(viewLifecycleOwner) {
            // The page is rolled back so the next load-more asks for the failed page again. For
            // example, if page 3 fails, page becomes 2 and the next load-more asks for 3 again.
            // Page 1 is never lowered.
            if (page > 1) {
                page -= 1
            }
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }

        // Updates the banner row in place, without reloading tasks. This relies on the banner,
        // when present, always being at index 0, which the task observer keeps true.
        newAuthorViewModel.bannerList.observe(viewLifecycleOwner) {
            banners.clear()
            banners.addAll(it)

            //构建banner
            if (it.isNotEmpty()) {
                // 判断 adapter 中是否有 Banner
                val bannerItem = MyTaskAdapter.MyTaskBean(101, banners)
                val block = adapter?.items?.filter { taskBean -> taskBean.type == 101 }
                // With no banner row yet, the banner goes to index 0 when there are items and is
                // appended when the list is empty. Either way it ends up first.
                if (block.isNullOrEmpty()) { // 不存在添加
                    if ((adapter?.items?.size ?: 0) > 0) {
                        adapter?.items?.add(0, bannerItem)
                    } else {
                        adapter?.items?.add(bannerItem)
                    }
                } else { // 存在 替换
                    if ((adapter?.items?.size ?: 0) > 0) {
                        // Replaces the existing banner row at index 0 so the new banner list is
                        // shown.
                        adapter?.items?.set(0, bannerItem)
                    } else {
                        adapter?.items?.add(bannerItem)
                    }
                }
                adapter?.notifyDataSetChanged()
            } else { // 空数据，移除
                val block = adapter?.items?.filter { taskBean -> taskBean.type == 101 }
                if (!block.isNullOrEmpty()) {
                    // An empty banner list removes the row at index 0, which is the banner.
                    adapter?.items?.removeAt(0)
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        // 已登录才请求
        if (SettingsStore.isLoggedIn()) {
            // Nothing is loaded until the user is signed in. After that, pull-to-refresh or a
            // filter change starts a load.
            newAuthorViewModel.loadBannerList()
            taskManageViewModel.queryUserTaskList(page, filterType, selectedPlatforms)
        }
    }


    /**
     * Clears both filters, puts both labels back to their default text and colour, and reloads
     * banners and page 1 of the tasks.
     */
    @SuppressLint("SetTextI18n")
    fun resetAndReload() {
        // 重置数据并请求
        filterType = 0
        selectedPlatforms.clear()
        binding?.emptyText?.let {
            binding.titleText.text = getString(R.string.txt_fliter_platform)
            binding.titleText.setTextColor(ContextCompat.getColor(this@TaskManageFragment.requireContext(), R.color.color_footer_tips))
            binding.emptyText.text = getString(R.string.hot_card_trend_platform_all)
            binding.emptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_footer_tips))
        }
        page = 1
        // Load-more is turned back on because the last-page check may have turned it off.
        binding.refreshLayout.setEnableLoadMore(true)
        newAuthorViewModel.loadBannerList()
        taskManageViewModel.queryUserTaskList(page, filterType,selectedPlatforms)
    }

    /**
     * Opens the multi-select dialog with the current selection. On confirm, it replaces
     * selectedPlatforms, updates the emptyText label and reloads page 1 while keeping filterType.
     */
    fun showPlatformSelectDialog(fragment: TaskManageFragment) {
        val title = fragment.getString(R.string.choose_platform)

        val dialog = MultiplePlatformSelectDialog.newInstance(
            title,
            null,
            selectedPlatforms = fragment.selectedPlatforms,
            list = null,
        )
        dialog.onConfirm = { selected ->
            fragment.selectedPlatforms.clear()
            fragment.selectedPlatforms.addAll(selected)
            if (selected.size == 0){
                // An empty selection shows the "all platforms" text in the default colour.
                fragment.binding.emptyText.text = fragment.getString(R.string.hot_card_trend_platform_all)
                fragment.binding.emptyText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_footer_tips))
            } else if (selected.size >= 1) {
                // The label is built from the first name, cut to 4 characters with "..." when
                // longer, plus the count when more than one platform is chosen. For example,
                // "ABCDEFG" with 3 chosen gives "ABCD...3", "ABC" with 2 chosen gives "ABC...2",
                // and "ABC" alone gives "ABC".
                val stringBuild = StringBuilder()
                if (selected[0].partnerName?.length ?: 0 > 4) {
                    stringBuild.append(selected[0].partnerName?.substring(0, 4))
                    stringBuild.append("...")
                    if (selected.size > 1) {
                        stringBuild.append(selected.size)
                    }
                } else {
                    stringBuild.append(selected[0].partnerName)
                    if (selected.size > 1) {
                        stringBuild.append("...")
                        stringBuild.append(selected.size)
                    }
                }
                fragment.binding.emptyText.text = stringBuild.toString()
                fragment.binding.emptyText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBrandSecondary))
            }
            fragment.page = 1
            fragment.binding.refreshLayout.setEnableLoadMore(true)
            fragment.taskManageViewModel.queryUserTaskList(fragment.page, fragment.filterType, fragment.selectedPlatforms)
        }
        // Banners are not reloaded here. Only the task list is requested again.
        dialog.show(fragment.childFragmentManager, "MultiplePlatformSelectDialog")
    }

    /**
     * 显示筛选活动的 Dialog
     */
    fun showFilterDialog(fragment: TaskManageFragment) {
        // Shows the status options from R.array.home_task_filter and marks the current filterType.
        val filterList = fragment.resources.getStringArray(R.array.home_task_filter).asList()
        // The callback stores the chosen type and shows its title in the brand colour. It then
        // reloads page 1 and keeps the selected platforms.
        val dialog = GroupFilterDialog(filterList, fragment.filterType) { type, title ->
            fragment.binding.titleText.text = title
            fragment.binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBrandSecondary))
            fragment.filterType = type

            fragment.page = 1
            fragment.binding.refreshLayout.setEnableLoadMore(true)
            fragment.taskManageViewModel.queryUserTaskList(fragment.page, fragment.filterType, fragment.selectedPlatforms)
        }
        // Like the platform dialog, this reload sets page to 1 and turns load-more back on before
        // it requests.
        dialog.show(fragment.childFragmentManager, "FilterActDialog")
    }
}
