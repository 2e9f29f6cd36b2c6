/*
 * Shows the user's contributed works as a paged, filterable list, with an appeal flow for each
 * work and tracking of views and clicks. onViewCreated wires every callback, then asks
 * MineViewModel for page 1. The goodWorks observer fills or extends the adapter and advances
 * pageNum. The scroll listener asks for the next page when the list is idle at the bottom. The
 * filter dialog and a finished appeal both reset pageNum to 1 and reload. The fields pageNum,
 * totalCount, pltCode and isLoading are shared by these callbacks, so changing one flow affects
 * the others.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.adapter.me.MyContributeAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.view.dialog.ContributeFilterDialog
import com.netease.kol.viewmodel.AppealViewModel
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FragmentMyContributeBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.kol.ext.hide
import com.netease.kol.ext.onClick
import com.netease.kol.ext.show

@StabilityInferred(parameters = 0)
class MyContributeFragment : BaseUsageFragment() {

    val binding by fragmentViewBinding(FragmentMyContributeBinding::inflate)
    private val viewModel by viewModels<MineViewModel>()
    private val appealViewModel by viewModels<AppealViewModel>()
    /**
     * Next page to request: it starts at 1, rises only after a non-empty page arrives, and goes
     * back to 1 whenever the list must be rebuilt from the start.
     */
    private var pageNum = 1
    /**
     * Total reported by the last response; it stays -1 until then, and the scroll listener
     * compares it with the adapter's item count to stop paging.
     */
    private var totalCount = -1
    /**
     * Platform filter from the filter dialog; an empty value means no filter is applied.
     */
    private var pltCode = ""
    private var userId: Long? = null
    /**
     * Blocks scroll-triggered loads while a request is pending, and also after a page comes back
     * empty.
     */
    private var isLoading = false
    private var exposureHelper: ExposureTracker? = null
    private var contributeAdapter: MyContributeAdapter?= null
    private var filterDialog: ContributeFilterDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate inflates the view itself, so the inflater parameter goes unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivContributeBack.onClick {
            requireActivity().finish()
        }

        // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
        // arguments; both cases fall back to the stored user id.
        userId = arguments?.getLong("user_id")
        if (userId == null || userId == 0L) {
            userId = SettingsStore.getUserId()
        }

        binding.ivFilter.onClick {
            KolUsage.trackButtonClick(
                elementContent = "点击【筛选】按钮",
                elementId = "contribute_screening",
                screenName = "mine_my_contribution",
                other = null
            )
            // The dialog receives the current pltCode. Its listener resets pageNum to 1 so the
            // next goodWorks result replaces the list instead of being appended to it.
            filterDialog = ContributeFilterDialog.newInstance(null, pltCode, null).apply {
                filterListener = {
                    filterDialog?.dismiss()
                    pageNum = 1
                    pltCode = it
                    viewModel.getWorkList(pageNum, userId ?: 0L, it)
                }
            }
            filterDialog?.show(childFragmentManager, "")
        }

        // init list
        binding.rvContribute.apply {
            val linearLayoutManager =
                LinearCompletelyLayoutManager(context, RecyclerView.VERTICAL)
            layoutManager = linearLayoutManager

            // The tracker is built on the same RecyclerView and layout manager; its onExposure
            // callback is assigned further down, after all observers are set up.
            val tracker = ExposureTracker(binding.rvContribute, linearLayoutManager)
            exposureHelper = tracker

            // The first callback forwards a status change for a work to the view model; the second
            // only shows a toast.
            contributeAdapter = MyContributeAdapter(
                tracker,
                childFragmentManager,
                { status, workId ->
                    viewModel.setWorkSelfStatus(status, workId)
                },{
                    SourceBuffers.showToast(getString(R.string.contribute_no_wait_review))
                })
            // Fetches fresh appeal info for the clicked work before deciding which message or
            // dialog to show; the isAdded check drops replies that arrive after the fragment is
            // detached.
            contributeAdapter?.onAppealClick = { work ->
                appealViewModel.getWorkAppealInfo(work.id) { data ->
                    if (!isAdded) return@getWorkAppealInfo
                    // A work whose appealStatus is 1 only gets a toast and cannot be appealed
                    // again.
                    if (work.appealStatus == 1) {
                        SourceBuffers.showToast(getString(R.string.appealed_success))
                    } else {
                        val now = System.currentTimeMillis()
                        // A missing limit time counts as 0, so any current time is past it and the
                        // deadline-over toast is shown.
                        if (now > (data.appealLimitTime ?: 0L)) {
                            // 申诉截至时间已超过，无法申诉
                            SourceBuffers.showToast(getString(R.string.appealed_deadline_over))
                        } else {
                            // Only an exact remaining count of 0 blocks the appeal; a null count
                            // falls through to the confirm dialog.
                            if (data.appealRemainCount != null && data.appealRemainCount == 0) {
                                // 剩余申诉次数用尽
                                SourceBuffers.showToast(getString(R.string.appealed_cnt_sat))
                            } else {
                                // The confirm text is filled with the remaining count and the
                                // formatted deadline. The trailing lambda opens the appeal input
                                // dialog.
                                ConfirmDialog3(
                                    requireContext(),
                                    getString(R.string.appealed_tips_title),
                                    getString(
                                        R.string.appealed_tips_content,
                                        data.appealRemainCount,
                                        SourceBuffers.formatChineseDate(data.appealLimitTime ?: 0L)
                                    ),
                                    getString(R.string.chndialog_cancel),
                                    getString(R.string.appealed_tips_position),
                                    null
                                ) {
                                    val dialog = AppealInputDialogFragment().apply {
                                        // Entered text is sent with the work id to
                                        // handleWorkAppeal; the outcome comes back through the
                                        // appealResult observer below.
                                        onInputChangedListener = {
                                            appealViewModel.handleWorkAppeal(work.id, it)
                                        }
                                    }
                                    dialog.show(childFragmentManager, "TaskReviewAppealDialog")
                                }.show()
                            }
                        }
                    }
                }
            }
            adapter = contributeAdapter
            exposureHelper?.attachScrollListener()
        }


        viewModel.goodWorks.observe(viewLifecycleOwner){
            // An empty first page shows the empty state and hides the list, and hides the filter
            // only when no filter is applied. It also keeps isLoading true so the scroll listener
            // never asks for more.
            if(it?.list.isNullOrEmpty()&&pageNum==1){
                binding.tvEmptyContribute.show()
                if (pltCode.isEmpty()) binding.ivFilter.hide()
                binding.rvContribute.hide()
                isLoading = true
            }else{
                binding.tvEmptyContribute.hide()
                binding.ivFilter.show()
                binding.rvContribute.show()
                // Set from every non-empty-first-page response, so later pages keep it current for
                // the end-of-list check.
                totalCount = it.totalSize
                // This cast relies on the adapter already being a MyContributeAdapter, which is
                // assigned above before any observer runs.
                val adapter = binding.rvContribute.adapter as MyContributeAdapter
                val list = it.list
                if (!list.isNullOrEmpty()) {
                    isLoading = false
                    when (pageNum) {
                        // Page 1 replaces the items, for example after a filter change or an
                        // appeal; later pages append.
                        1 -> adapter.setItems(list)
                        else -> adapter.appendItems(list)
                    }
                    // Example: once pages 1 and 2 have loaded, pageNum is 3, and the next scroll
                    // requests page 3.
                    pageNum++
                } else {
                    // An empty later page leaves isLoading true, so scrolling stops requesting
                    // more.
                    isLoading = true
                }
            }
        }

        viewModel.flagOne.observe(viewLifecycleOwner) {
            // Any emission of flagOne clears the loading guard, so the next idle scroll at the
            // bottom can request again.
            isLoading = false
        }

        CommunityViewModel.Holder.INSTANCE.snapshotUploadEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled lets each upload event be handled only once, even though the
            // holder is shared.
            val event = it.getContentIfNotHandled() ?: return@observe
            val adapter = contributeAdapter ?: return@observe
            val data = adapter.items
            val target = data.firstOrNull { data -> data.id == event.id }
            if (target != null) {
                // 只更新当前页面有的
                target.reviewStatus = 3
                target.imageLink = event.imageLink
                adapter.notifyItemChanged(data.indexOf(target))
            }

        }

        appealViewModel.appealResult.observe(viewLifecycleOwner) {
            SourceBuffers.showToast(getString(R.string.appeal_success_tip))
            // After a successful appeal, the first page is reloaded with the current filter so the
            // work's new state is shown.
            pageNum = 1
            viewModel.getWorkList(pageNum, userId ?: 0L, pltCode)
        }

        exposureHelper?.onExposure = { list ->
            list.forEach { exposeItem ->
                val adapter = contributeAdapter ?: return@forEach
                // Positions at or beyond getDataCount are skipped, which keeps the items index in
                // range.
                if (exposeItem.position < adapter.getDataCount()) {
                    val item = contributeAdapter!!.items[exposeItem.position]
                    val verify = getApproveStatusText(item)
                    KolUsage.trackClickView(
                        "点击我的投稿中的任意作品",
                        "contribute_work_list_link",
                        "mine_my_contribution",
                        mapOf(
                            "verify_type" to verify,
                            "personal_work_id" to item.id.toString(),
                            "activity_id" to item.taskId.toString(),
                            "game_id" to item.gameIdStr
                        )
                    )
                }
            }
        }

        // Clicking a work only records tracking data here, with the same fields as the exposure
        // event.
        contributeAdapter?.onWorkClick = { item ->
            val verify = getApproveStatusText(item)
            KolUsage.trackButtonClick(
                elementContent = "点击我的投稿中的任意作品",
                elementId = "contribute_work_list_link",
                screenName = "mine_my_contribution",
                other = mapOf(
                    "verify_type" to verify,
                    "personal_work_id" to item.id.toString(),
                    "activity_id" to item.taskId.toString(),
                    "game_id" to item.gameIdStr
                )
            )
        }

        binding.rvContribute.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager
                val itemCount = recyclerView.adapter?.itemCount
                // Paging is checked only when scrolling comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager is LinearLayoutManager) {
                    // 判断是否未正在加载、并且当前可以继续加载更多
                    if (!isLoading && recyclerView.canScrollVertically(-1)) {
                        // 判断已加载的总数是否与总数量相等
                        if (itemCount != totalCount &&
                            // 判断当前窗口最后显示的Item位置 +1 是否等于所有的Item总数，如果相等则代表已经滚动到底部咯
                            linearLayoutManager.findLastVisibleItemPosition() + 1 == itemCount
                        ) {
                            // Set before the request so further idle events cannot send the same
                            // page twice; goodWorks or flagOne clears it again.
                            isLoading = true
                                // Example: with totalCount 25 and 20 items, the last visible
                                // position 19 plus 1 equals 20, so the next page is requested;
                                // once 25 items are shown, paging stops.
                                viewModel.getWorkList(pageNum, userId ?: 0L, pltCode)
                            }
                        }
                    }
                }
        })

        // The first request leaves out the filter argument.
        viewModel.getWorkList(pageNum, userId ?: 0L)
    }

    /**
     * 审核状态对应的埋点上报文案
     */
    private fun getApproveStatusText(item: QueryGoodWorkReponseList.GoodWork) =
        when (item.approveStatus) {
            // Several codes share one label: 0 and 5 both report pending, 2 and 6 both report
            // rejected, and any unlisted code reports an empty string.
            0 -> "待审核"
            1 -> "审核通过"
            2 -> "审核不通过"
            5 -> "待审核"
            6 -> "审核不通过"
            else -> ""
        }


}
