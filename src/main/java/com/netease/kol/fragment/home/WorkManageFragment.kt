/*
 * Shows the user's works as a paged list with pull-to-refresh and load-more, and lets the user
 * attach an image to a work or start an appeal on it. Requests go out through
 * taskViewModel.queryUserWorkList(pageNumber), and the workListData observer either replaces the
 * list (page 1) or appends to it, then settles the refresh layout's state. pageNumber is shared by
 * the footer action, both list observers and reloadData. onCreate must run before onViewCreated,
 * because the file picker and the activity-scoped homeViewModel are created there.
 */
package com.netease.kol.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity
import com.netease.kol.viewmodel.AppealViewModel
import com.netease.kol.viewmodel.MainNewViewModel
import com.netease.kol.viewmodel.task.TaskManageViewModel
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.CommunityRefreshBinding
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.GoodWorkAdapter
import com.netease.ntunisdk.ngplugin.common.SettingsStore

class WorkManageFragment : BaseUsageFragment(), FilePickHelper.OnFilesPickedListener {

    private lateinit var binding: CommunityRefreshBinding
    private lateinit var homeViewModel: MainNewViewModel
    private val taskViewModel by viewModels<TaskManageViewModel>()
    private val appealViewModel by viewModels<AppealViewModel>()

    private lateinit var adapter: GoodWorkAdapter
    /**
     * Page most recently requested. It starts at 1, goes up on each load-more, goes back down on
     * errors, and reloadData resets it.
     */
    private var pageNumber = 1

    private lateinit var filePickHelper: FilePickHelper
    /**
     * Set by the onAppealClick callback just before the picker opens, and read once files come
     * back. It is never cleared, so a later pick still refers to the last work tapped.
     */
    private var selectedWork: QueryGoodWorkReponseList.GoodWork? = null

    /**
     * Uses only the first picked path. Nothing happens if no work was selected, the list is empty,
     * or the fragment is detached.
     */
    override fun onFilesPicked(filePaths: ArrayList<String>) {
        val workData = selectedWork ?: return
        val filePath = if (filePaths.isNotEmpty()) filePaths[0] else return
        activity?.let {
            WorkSnapshotActivity.start(
                it, workData.id, workData.platform.toString(), filePath
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = ViewModelProvider(requireActivity()).get(MainNewViewModel::class.java)
        // Built on the activity's result registry and added as a lifecycle observer, so it is set
        // up once per fragment instance in onCreate, before any pick can start.
        filePickHelper = FilePickHelper(requireContext(), requireActivity().activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Views are looked up one at a time, and missingId always names the view currently being
        // checked.
        val view = layoutInflater.inflate(R.layout.layout_work_manage_fragment, null, false)
        // Bind the required child views; the first missing one is reported by name
        var missingId = R.id.ll_empty
        val frameContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_empty)
        if (frameContainer != null) {
            missingId = R.id.refreshLayout
            val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(view, R.id.refreshLayout)
            if (refreshLayout != null) {
                missingId = R.id.rvWork
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvWork)
                if (recyclerView != null) {
                    missingId = R.id.tvBatchUpload
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvBatchUpload)
                    if (titleText != null) {
                        missingId = R.id.empty_text_0aef
                        val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_text_0aef)
                        if (emptyText != null) {
                            // The layout root has to be a LinearLayout, or this cast throws.
                            val root = view as LinearLayout
                            binding = CommunityRefreshBinding(root, frameContainer, refreshLayout, recyclerView, titleText, emptyText)
                            return root
                        }
                    }
                }
            }
        }
        // Example: if rvWork is absent, missingId still holds R.id.rvWork, so that view's resource
        // name appears in the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener(DebouncedClickListener(ClickDispatcher6(this, 10)))

        adapter = GoodWorkAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.onAppealClick = { workData ->
            selectedWork = workData
            filePickHelper.pickSingleFile("image/*")
        }
        adapter.onDetailClick = { workData ->
            val limitCount = 0
            appealViewModel.getWorkAppealInfo(workData.id) { wrapper ->
                if (!isAdded) return@getWorkAppealInfo
                // A work whose appealStatus is 1 gets a toast and no dialog, whatever the server
                // returned.
                if (workData.appealStatus == 1) {
                    SourceBuffers.showToast(getString(R.string.not_repeat_appeal))
                    return@getWorkAppealInfo
                }
                val now = System.currentTimeMillis()
                // A null limit becomes 0, so now is always greater and the appeal is reported as
                // expired.
                val limitTime = wrapper.appealLimitTime ?: 0L

                if (now > limitTime) {
                    SourceBuffers.showToast(getString(R.string.appeal_expiration))
                    return@getWorkAppealInfo
                }
                val remainCount = wrapper.appealRemainCount
                // Blocks only when the remaining count is exactly 0; a null count lets the flow
                // continue.
                if (remainCount != null && remainCount == limitCount) {
                    SourceBuffers.showToast(getString(R.string.appeal_zero_remain))
                    return@getWorkAppealInfo
                }
                // Also returns when activity is null, since null != false.
                if (activity?.isFinishing != false) return@getWorkAppealInfo
                val title = getString(R.string.appeal_dialog_title)
                val content = getString(R.string.appeal_dialog_content, wrapper.appealRemainCount, SourceBuffers.formatChineseDate(limitTime))
                val positive = getString(R.string.cancel)
                val negative = getString(R.string.appeal_dialog_positive)
                ConfirmDialog3(
                    requireContext(), title, content, positive, negative, null, {
                        // Opened by the callback passed to ConfirmDialog3. Every input from it is
                        // sent to handleWorkAppeal for this work's id.
                        val appealDialog = AppealInputDialogFragment()
                        appealDialog.onInputChangedListener = { textValue ->
                            appealViewModel.handleWorkAppeal(workData.id, textValue)
                        }
                        appealDialog.show(childFragmentManager, "TaskReviewAppealDialog")
                    }).show()
            }
        }
        binding.refreshLayout.setRefreshActions(
            refreshAction = {
                reloadData()
                if (requireActivity() is MainActivity){
                    homeViewModel.getNotSubmitWorkCount()
                }
            },
            footerAction = {
                pageNumber++
                taskViewModel.queryUserWorkList(pageNumber)
            })

        taskViewModel.workListData.observe(viewLifecycleOwner) { goodWorkList ->
            goodWorkList.list?.let {
                // Page 1 replaces the whole adapter list and switches between the empty container
                // and the list. Later pages only append and keep the list visible.
                if (pageNumber == 1) {
                    if (it.isEmpty()) {
                        binding.frameContainer.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.frameContainer.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    adapter.let { workAdapter ->
                        workAdapter.items.clear()
                        workAdapter.items.addAll(it)
                        workAdapter.notifyDataSetChanged()
                    }

                } else {
                    binding.frameContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    adapter.addItems(it)
                }
            }
            // Example: with totalPage 3, reaching page 3 stops load-more, while page 2 leaves it
            // on. A totalPage of 0 also turns load-more off. This runs even when list is null.
            if (goodWorkList.totalPage == pageNumber) {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                if (goodWorkList.totalPage != 0) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
            binding.refreshLayout.finishRefresh()
        }
        taskViewModel.errorData.observe(viewLifecycleOwner) {
            // Undoes the footer's increment so the next load-more asks for the same page again.
            // Page 1 is never decremented.
            if (pageNumber > 1) {
                pageNumber--
            }
            // Both indicators are stopped because the failed request may have come from either
            // action.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        val sharedViewModel = CommunityViewModel.Holder.INSTANCE
        sharedViewModel.snapshotUploadEvent.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == null) return@observe
            reloadData()
        }
        sharedViewModel.finishEvent.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == null) return@observe
            reloadData()
        }
        // After an appeal result arrives, the list is reloaded from page 1 so the works' appeal
        // state is current.
        appealViewModel.appealResult.observe(viewLifecycleOwner) {
            SourceBuffers.showToast(getString(R.string.appeal_apply_submit))
            reloadData()
        }
        homeViewModel.notSubmitWorkCount.observe(viewLifecycleOwner) {
            // A null count counts as 0, which dims the button to 0.3 alpha and shows the label
            // with no number. Example: a count of 4 gives the label followed by "·4".
            val countValue = it.unSubmittedNum ?: 0
            binding.titleText.alpha = if (countValue > 0) 1F else 0.3F
            binding.emptyText.text =
                if (countValue == 0) getString(R.string.task_not_submited) else getString(R.string.task_not_submited) + "·" + countValue
        }
        // The first page is requested only for a logged-in user; otherwise the list stays as it is
        // until a refresh or another event.
        if (SettingsStore.isLoggedIn()) {
            taskViewModel.queryUserWorkList(pageNumber)
        }
    }

    /**
     * Load-more is switched back on because the list observer may have turned it off after
     * reaching the last page or a totalPage of 0.
     */
    private fun reloadData() {
        pageNumber = 1
        binding.refreshLayout.setEnableLoadMore(true)
        taskViewModel.queryUserWorkList(pageNumber)
    }
}
