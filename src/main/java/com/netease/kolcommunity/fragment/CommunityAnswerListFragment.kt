/*
 * Shows a paged list of answers to one question and tracks likes, clicks and card exposure for
 * them. Pages come from the fragment-scoped CommunityAnswerListVM and are rendered by PostAdapter.
 * Two activity-scoped view models are shared with the host screen: CommunityDetailVM's isLoading
 * and commentTotal signals restart loading from page 1, and CommunityPostVM sends like requests
 * and event reports. onCreateView must build the binding before onViewCreated wires the adapter
 * callbacks and observers and starts the first load. Exposure reporting is two-phase through
 * setTabIndex: index 1 stores the completely visible range, then index 0 reports the items in that
 * range.
 */
package com.netease.kolcommunity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.kolcommon.widget.PageLoadRecyclerView
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.vm.CommunityAnswerListVM
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.kolcommunity.vm.CommunityPostVM
import com.netease.ntunisdk.ngplugin.common.AnswerPraiseUpdate
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.BasePostDetailFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.PageLoadBinding
import com.netease.ntunisdk.ngplugin.common.PostAdapter
import com.netease.ntunisdk.ngplugin.common.PostDetailMoreActionDialog
import com.netease.ntunisdk.ngplugin.common.UsageMapper
import com.netease.ntunisdk.ngplugin.common.SettingsStore

/**
 * 回答列表 Fragment
 */
class CommunityAnswerListFragment : BasePostDetailFragment() {

    /**
     * Read from the "sort_type" argument and passed to every query and report; praise events
     * compare their first value with it to decide whether to animate.
     */
    private var sortType = 0

    /**
     * Replaced in onViewCreated from the "questionId" argument, and is 0 when there are no
     * arguments.
     */
    var questionId: Long = 0

    /**
     * lateinit, so any access before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PageLoadBinding

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance that other users
     * of that provider in the activity receive.
     */
    private lateinit var postDetailVM: CommunityDetailVM

    // 点赞请求与事件上报
    private lateinit var postVM: CommunityPostVM

    // 回答列表数据
    private val viewModelDelegate = viewModels<CommunityAnswerListVM>()
    /**
     * Resolves the viewModels delegate on first access, giving a view model scoped to this
     * fragment rather than to the activity.
     */
    private val viewModel get() = viewModelDelegate.value

    /**
     * Null until onViewCreated runs; setTabIndex does nothing while this or layoutManager is null.
     */
    private var adapter: PostAdapter? = null

    private var layoutManager: LinearCompletelyLayoutManager? = null

    // 记录完全可见区域的首尾位置
    private val visibleIndexMap = HashMap<String, Int>()
    // 已上报过曝光的卡片 key（位置+id+pushId）
    private val exposedKeys = HashMap<String, Long>()
    // 本次新曝光的 item
    private val newlyExposedItems = ArrayList<CommunityPostItemBean>()
    // 当前完全可见的 item
    private val visibleItems = ArrayList<CommunityPostItemBean>()

    /**
     * Builds the binding by hand, looking up the required children in the order llEmpty, rvAnswer,
     * tvAnswer.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frg_community_answer_list, container, false)
        // Tracks the id being looked up, so the exception names the first child that is absent; if
        // rvAnswer is missing, the message names rvAnswer's resource.
        var missingId = R.id.llEmpty
        val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (llEmpty != null) {
            missingId = R.id.rvAnswer
            val rvAnswer = ViewBindings.findChildViewById<PageLoadRecyclerView>(view, missingId)
            if (rvAnswer != null) {
                missingId = R.id.tvAnswer
                val tvAnswer = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (tvAnswer != null) {
                    // The layout's root must be a FrameLayout, otherwise this cast throws
                    // ClassCastException.
                    val root = view as FrameLayout
                    binding = PageLoadBinding(root, llEmpty, rvAnswer, tvAnswer)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is not attached; both view models are shared at
        // activity scope.
        postDetailVM = ViewModelProvider(requireActivity())[CommunityDetailVM::class.java]
        postVM = ViewModelProvider(requireActivity())[CommunityPostVM::class.java]

        // getInt and getLong already return 0 for a missing key; the elvis defaults only apply
        // when the arguments bundle itself is null.
        sortType = arguments?.getInt("sort_type") ?: 0
        questionId = arguments?.getLong("questionId") ?: 0L
        binding.emptyText.setOnClickListener(ClickDispatcher9(this, 25))

        adapter = PostAdapter().apply {
            // Opens the author's page only when sourceType is not 2 and userId is non-null.
            onAvatarClick = {
                if (it.sourceType != 2) {
                    it.userId?.let {
                        AppHandlerHolder.appHandler.start(requireActivity(), it.toLong())
                    }
                }
            }
            // Selecting an action in the more-actions dialog opens a confirmation dialog, and
            // confirming calls deleteAnswerListItem with this fragment's questionId.
            onMoreClick = {
                PostDetailMoreActionDialog(
                    userId = it.commentTopicId,
                    commentType = it.postType,
                    authorId = it.userId,
                    onActionSelected = {
                        ConfirmDialog3(requireContext(),
                            getString(R.string.str_post_detail_delete_question),
                            getString(R.string.str_post_detail_delete_tip),
                            getString(R.string.srt_editor_draft_cancel),
                            getString(R.string.str_post_detail_confirm_delete),
                            null,
                            {
                                postDetailVM.deleteAnswerListItem(it.id, it, questionId)
                            }).show()
                    }).show(childFragmentManager, "PostDetailMoreActionDialog")
            }
            // The detail screen opens only when postType is non-null, and it receives the current
            // page index and answerIds. Event "2" is reported on any click while the fragment is
            // visible, whatever the postType.
            onItemClick = {
                if (it.postType != null) {
                    CommunityPostDetailActivity.Launcher.launch(requireActivity(),
                        it.postType!!,
                        it.id,
                        it.pushId,
                        postDetailBean?.pushId,
                        null,
                        null,
                        binding.recycler.currentPageIndex,
                        viewModel.answerIds)

                    KolUsage.trackButtonClick("点击【卡片】", "posting_card", "question_detail",
                        hashMapOf(
                            "post_id" to it.id.toString(),
                            "post_type" to it.postTypeForUsage,
                            "is_vote" to it.isVote(),
                            "is_picture" to it.isPicture(),
                            "is_topic" to it.isTopic()
                        ))
                }
                // 仅在可见且未分离时上报
                if (isVisible && !isDetached) {
                    postVM.reportPostEvent(
                        postDetailBean?.pushId,
                        sortType,
                        "2",
                        it,
                        null,
                        null,
                        binding.recycler.currentPageIndex,
                        2,
                        viewModel.answerIds)
                }
            }
            // Requires login; the item's like icon and count are not changed here but in the
            // praiseEvent observer after the request succeeds.
            onLikeClick = {
                if (SettingsStore.isLoggedIn()) {
                    postVM.praiseAnswerInQuestionDetail(sortType,
                        it.id)

                    KolUsage.trackButtonClick("点击【点赞】按钮", "like",
                        "question_detail", UsageMapper.toMap(it).apply {
                            set("set", "post")
                        })
                } else {
                    AppHandlerHolder.appHandler.submitReason("提问详情页")
                }
            }
        }

        // Vertical manager whose completely visible positions setTabIndex reads for exposure
        // tracking.
        layoutManager = LinearCompletelyLayoutManager(requireContext(), RecyclerView.VERTICAL)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        // loadAnswers queries with currentPageIndex as the recycler holds it when this callback
        // fires.
        binding.recycler.pageLoadCallback = {
            loadAnswers()
        }

        // Every response clears the requesting flag. Page 1, which is PAGE_INDEX_DEFAULT + 1,
        // replaces the items and sets maxPageSize to totalPage, or 1 when totalPage is null; later
        // pages append.
        viewModel.answerList.observe(viewLifecycleOwner) {
            binding.recycler.requesting = false
            if (!it.list.isNullOrEmpty()) {
                if (binding.recycler.currentPageIndex == PAGE_INDEX_DEFAULT + 1) {
                    binding.container.isVisible = false
                    binding.recycler.maxPageSize = it.totalPage ?: 1
                    adapter?.setItems(it.list!!)
                } else {
                    adapter?.appendItems(it.list!!)
                }

                // Event "0" is reported with the first item of the page just received, not with
                // the whole page.
                postVM.reportPostEvent(
                    postDetailBean?.pushId,
                    sortType,
                    "0",
                    it.list!![0],
                    null,
                    null,
                    binding.recycler.currentPageIndex,
                    2,
                    viewModel.answerIds)
                // After 1500 ms, if the fragment is still visible and the loaded page was the
                // first, calls setTabIndex(1) and then setTabIndex(0) to store and report the rows
                // fully visible at that moment. The delay gives the list time to lay out.
                binding.recycler.postDelayed({
                    if (isVisible && !isDetached) {
                        adapter?.items?.apply {
                            if (isNotEmpty()) {
                                if (binding.recycler.currentPageIndex == PAGE_INDEX_DEFAULT + 1) {
                                    setTabIndex(1)
                                    setTabIndex(0)
                                }
                            }
                        }
                    }
                }, 1500)
            } else {
                // An empty first page shows the empty state and limits paging to one page; an
                // empty later page leaves the list as it is.
                if (binding.recycler.currentPageIndex == PAGE_INDEX_DEFAULT + 1) {
                    binding.container.isVisible = true
                    binding.recycler.maxPageSize = 1
                    adapter?.clear()
                }
            }
        }

        //点赞成功信号
        postVM.praiseEvent.observe(viewLifecycleOwner) { pair ->
            val postItemBean = adapter?.items?.firstOrNull {
                (it as CommunityPostItemBean).id == pair.second
            } as? CommunityPostItemBean

            // Matches the adapter item whose id equals pair.second; a praise event with no
            // matching item changes nothing.
            postItemBean?.let{
                val index = adapter?.items?.indexOf(it)?:0
                // 切换点赞图标和数字
                if(it.isLike == 0){
                    it.isLike = 1
                    it.likeCount = (it.likeCount ?: 0) + 1

                    if (pair.first == sortType) {
                        it.showAnswerPraiseAnim = true
                    }
                }else{
                    it.isLike = 0
                    it.likeCount = (it.likeCount ?: 0) - 1
                }

                // Sends an AnswerPraiseUpdate payload so the adapter can update only the like
                // views instead of rebinding the whole row.
                adapter?.notifyItemChanged(index, AnswerPraiseUpdate(
                    isLike = it.isLike,
                    likeCount = it.likeCount,
                    showAnswerPraiseAnim = it.showAnswerPraiseAnim,
                ))

                // 仅在可见且未分离时上报
                if (isVisible && !isDetached) {
                    // Reports "3" after a like and "4" after an unlike, using the state just
                    // toggled.
                    postVM.reportPostEvent(
                        postDetailBean?.pushId,
                        sortType,
                        if(it.isLike == 1) "3" else "4",
                        it,
                        null,
                        null,
                        binding.recycler.currentPageIndex,
                        2,
                        viewModel.answerIds)
                }

            }
        }

        // The emitted value is ignored; any emission resets to page 1 and reloads, and the
        // observer then replaces the list.
        postDetailVM.isLoading.observe(viewLifecycleOwner) {
            binding.recycler.currentPageIndex = 1
            loadAnswers()
        }

        postDetailVM.commentTotal.observe(viewLifecycleOwner) {
            binding.recycler.currentPageIndex = 1
            loadAnswers()
        }

        loadAnswers()
    }

    /**
     * With index 1, stores the first and last completely visible positions. Any other index uses
     * the stored range to report exposure, so it needs an earlier call with 1.
     */
    override fun setTabIndex(index: Int) {
        val temp = layoutManager
        val tempAdapter = adapter
        if (temp != null && tempAdapter != null) {
            if (index == 1) {
                visibleIndexMap.put("first_v",  temp!!.findFirstCompletelyVisibleItemPosition())
                visibleIndexMap.put("last_v",  temp!!.findLastCompletelyVisibleItemPosition())
                binding.recycler.updateLastVisiblePosition()
            } else {
                val firstVisiblePos = visibleIndexMap["first_v"]
                val lastVisiblePos = visibleIndexMap["last_v"]
                // Both stored positions must be non-negative; a position of -1 means no row was
                // completely visible, and nothing is reported.
                if (lastVisiblePos != null && lastVisiblePos >= 0 && firstVisiblePos != null && firstVisiblePos >=0) {
                    // Only the last position is checked against getDataCount; an item beyond the
                    // current data skips reporting.
                    val lastItem = if (lastVisiblePos < tempAdapter.getDataCount()) {
                        tempAdapter.items[lastVisiblePos] as CommunityPostItemBean
                    } else {
                        null
                    }

                    if (lastItem != null) {
                        newlyExposedItems.clear()
                        visibleItems.clear()
                        // 去重
                        for (i in firstVisiblePos..lastVisiblePos) {
                            var tempItem = tempAdapter.items[i] as CommunityPostItemBean
                            // Key is the position, id and pushId joined with no separator;
                            // position 2 with id 15 gives a key starting "215". Each key is
                            // reported at most once for the life of this fragment.
                            var key = "" + i + tempItem.id + tempItem.pushId
                            if (exposedKeys[key] == null) {
                                newlyExposedItems.add(tempItem)
                                exposedKeys[key] = tempItem.id
                            }
                            visibleItems.add(tempItem)
                        }

                        // Event "1" is reported only for keys seen for the first time in this
                        // call.
                        for (item in newlyExposedItems) {
                            // 仅在可见且未分离时上报
                            if (isVisible && !isDetached) {
                                postVM.reportPostEvent(
                                    postDetailBean?.pushId,
                                    sortType,
                                    "1",
                                    item,
                                    null,
                                    null,
                                    binding.recycler.currentPageIndex,
                                    2,
                                    viewModel.answerIds
                                )
                            }
                        }

                        // 卡片曝光埋点：每个可见 item 上报一次
                        for (item in visibleItems) {
                            // Unlike event "1", the card exposure is tracked for every visible
                            // item on every call, not deduplicated, and post_type is always "4".
                            if (isVisible && !isDetached) {
                                val cardMap = hashMapOf(
                                    "post_id" to item.id.toString(),
                                    "post_type" to "4",
                                    "is_vote" to item.isVote(),
                                    "is_picture" to item.isPicture(),
                                    "is_topic" to item.isTopic()
                                )
                                KolUsage.trackClickView(
                                    "卡片曝光",
                                    "posting_card",
                                    "question_detail",
                                    cardMap
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets requesting before the query; the answerList observer clears it when the result arrives.
     */
    private fun loadAnswers() {
        binding.recycler.requesting = true
        viewModel.queryAnswerList(binding.recycler.currentPageIndex, sortType, questionId)
    }

    companion object {
        /**
         * First page index is PAGE_INDEX_DEFAULT + 1, which is 1, matching the reset to 1 done by
         * the detail view model observers.
         */
        const val PAGE_INDEX_DEFAULT = 0
    }
}
