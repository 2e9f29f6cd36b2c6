/*
 * Shows one user's works as a paged list in a RecyclerView and reports an exposure event for each
 * card that comes into view. Pages are requested from the activity-scoped view model, and its
 * `goodWorks` LiveData delivers them back to the observer, which either replaces or appends the
 * adapter items. The fields `page`, `isLoading` and `totalCount` are shared between that observer
 * and the scroll callback, which requests the next page. The observer is set up before the first
 * request, so the response to that request is not missed.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.adapter.me.MyWorkAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.NestedRecyclerBinding
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.showView

class MyWorkFragment : BaseUsageFragment() {
    private val binding by fragmentViewBinding(NestedRecyclerBinding::inflate, this)
    /**
     * The model is scoped to the activity, so its LiveData keeps the last page after this view is
     * destroyed, and a new view receives that page again.
     */
    private val viewModel by activityViewModels<MineViewModel>()
    lateinit var adapter: MyWorkAdapter
    /**
     * The next page to request, which starts at 1 and goes up by one after each non-empty page
     * arrives.
     */
    private var page = 1
    /**
     * Blocks the scroll trigger while a request is pending, and stays true once no more data is
     * expected.
     */
    private var isLoading = false
    private var exposeHelper: ExposureTracker? = null
    /**
     * A value of -1 means the total is unknown; it never equals an item count, so paging is
     * allowed until the first response.
     */
    private var totalCount = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts with an empty adapter, so paging starts again from the first page.
        page = 1
        totalCount = -1
        isLoading = false
        // The value already held is replayed to the new observer; it belongs to an earlier view.
        var replayed = viewModel.goodWorks.value
        viewModel.goodWorks.observe(viewLifecycleOwner) {
            val stale = replayed
            replayed = null
            // The check is by reference, so only the exact object held before observing is
            // skipped; a new response passes even if its content is equal.
            if (stale != null && it === stale) return@observe
            if (it == null || it.list.isNullOrEmpty()) {
                if (page == 1) {
                    // nothing on the first page: show the empty view instead of the list
                    binding.nestedScrollView.showView()
                    binding.recyclerView.hideView()
                    isLoading = true
                    return@observe
                }
            }
            if (it == null) {
                // A missing later page stops paging like an empty one.
                isLoading = true
                return@observe
            }
            totalCount = it.totalSize
            if (!it.list.isNullOrEmpty()) {
                isLoading = false
                if (page == 1) {
                    adapter.setItems(it.list)
                } else {
                    adapter.appendItems(it.list)
                }
                // For example, after page 1 arrives, page becomes 2, so the next scroll request
                // asks for page 2.
                page++
            } else {
                isLoading = true
            }
        }

        // Any value emitted here clears the flag and lets a scroll start another request.
        viewModel.flagOne.observe(viewLifecycleOwner) {
            isLoading = false
        }

        // If the arguments are missing, the requests below send 0L instead.
        val taId = arguments?.getLong("user_id")

        val layoutManager = LinearCompletelyLayoutManager(requireContext(), RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        val tracker = ExposureTracker(binding.recyclerView, layoutManager)
        exposeHelper = tracker
        adapter = MyWorkAdapter(
            tracker, arguments?.getParcelable<LotteryTaskRecordBean>("lottery_task_record"),
            requireActivity()
        )
        exposeHelper?.attachScrollListener()
        binding.recyclerView.adapter = adapter
        // load the next page once the list is scrolled to its last item, unless everything is loaded
        exposeHelper?.onScrollStateCallback = { recyclerView, state ->
            val itemCount = recyclerView.adapter?.itemCount
            if (state == RecyclerView.SCROLL_STATE_IDLE
                && !isLoading && recyclerView.canScrollVertically(-1)
                && itemCount != null
                && layoutManager.findLastVisibleItemPosition() == itemCount - 1
                && if (itemCount != null && totalCount == itemCount) false else true
            ) {
                // The request fires only when scrolling is idle, the list is scrolled away from
                // the top and the last item is visible. It also needs the item count to differ
                // from the total; for example, a total of 20 with 20 items shown stops paging.
                isLoading = true
                viewModel.getWorkList(page, taId ?: 0L, null, 1)
            }
        }
        viewModel.getWorkList(page, taId ?: 0L, null, 1)
        exposeHelper?.onExposure = { list ->
            list.forEach {
                // Exposed positions at or past the data count are skipped, so only positions that
                // hold data are looked up and cast to a work card.
                if (it.position < adapter.getDataCount()) {
                    val item = adapter.items[it.position] as QueryGoodWorkReponseList.GoodWork
                    KolUsage.trackClickView(
                        "作品卡片", "mine_work_card", "mine_homepage",
                        mapOf(
                            "activity_id" to item.taskId.toString(),
                            "game_id" to item.gameIdStr,
                            "personal_work_id" to item.id.toString()
                        )
                    )
                }
            }
        }
    }
}
