/*
 * Shows a vertical list of community posts, either as a tab under a parent fragment or as a list
 * of search results. It also connects the adapter's callbacks to CommunityPostVM requests, usage
 * tracking and screen launches. Pages arrive through CommunityPostVM.postList. Page 1 replaces the
 * adapter's items and later pages are appended, while onLoadMoreListener raises currentPage until
 * totalPage is reached. ExposureTracker watches the RecyclerView and passes visible positions to
 * exposure tracking and reportPostEvent. Deletes go through the parent's shared CommunityHomeVM,
 * and the public methods let outside code change the list in place or restart a query.
 */
package com.netease.kolcommunity.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityEditorActivity
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import com.netease.kolcommunity.activity.CommunitySearchActivity
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.PkOrVoteRequestBean
import com.netease.kolcommunity.bean.PostListRequestBean
import com.netease.kolcommunity.vm.CommunityHomeVM
import com.netease.kolcommunity.vm.CommunityPostVM
import com.netease.ntunisdk.ngplugin.common.ActionEventBus
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FrameListBinding
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.PostActionObserver
import com.netease.ntunisdk.ngplugin.common.PostDetailMoreActionDialog
import com.netease.ntunisdk.ngplugin.common.PostItemDecoration
import com.netease.ntunisdk.ngplugin.common.CommunityPostListOnlyUpdatePraise
import com.netease.ntunisdk.ngplugin.common.UsageMapper

/**
 * The list state (page, total pages, in-flight flag) lives in CommunityPostVM, so this fragment
 * reads and writes it there instead of keeping its own copy.
 */
class CommunityPostListFragment : BaseUsageFragment() {

    private lateinit var binding: FrameListBinding

    var adapter: CommunityPostListAdapter? = null

    /**
     * Read from the "frg_type" argument (default 0) and passed unchanged into every
     * PostListRequestBean and reportPostEvent call.
     */
    private var fragmentType = 0
    /**
     * When this is 1, every tracking call switches to its search-result labels and page name, and
     * the card-click params also get search_keyword.
     */
    private var sourceFrom = 1
    /**
     * Both search filters are set only by search(). They stay null until then and are sent with
     * every page request.
     */
    private var searchTopicId: Long? = null
    private var searchKeyword: String? = null
    val postViewModel by viewModels<CommunityPostVM>()

    /**
     * Stays null when there is no parent fragment, in which case the confirm action's deletePost
     * call is skipped.
     */
    internal var homeViewModel: CommunityHomeVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root must be a FrameLayout because of the cast below. It is inflated with no parent
        // and is not attached.
        val view = inflater.inflate(R.layout.frg_community_post_list, null, false)
        // Binds the view by hand in the style of generated view binding, and fails fast with the
        // resource name if rvPost is missing from the layout.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPost)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvPost)
            )
        binding = FrameListBinding(view as FrameLayout, recyclerView)
        return binding.root
    }

    /**
     * This field and loadMoreHelper are created in onViewCreated, so they are non-null only after
     * that runs.
     */
    private var layoutManager: LinearCompletelyLayoutManager? = null

    private var loadMoreHelper: ExposureTracker? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let {
            // Scoping the provider to the parent fragment returns the same CommunityHomeVM
            // instance the parent holds, so deletes reach its state.
            homeViewModel = ViewModelProvider(it).get(CommunityHomeVM::class.java)
        }
        fragmentType = arguments?.getInt("frg_type") ?: 0
        // 1 表示搜索结果页
        sourceFrom = arguments?.getInt("frg_from") ?: 1
        // Copied into the view model so that reportPostEvent can send listSource without the
        // fragment passing it in.
        postViewModel.listSource = sourceFrom
        layoutManager = LinearCompletelyLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
        // The tracker gets the same layout manager that is installed on the RecyclerView below,
        // which it needs to map visible positions.
        loadMoreHelper = ExposureTracker(binding.recyclerView, layoutManager!!)
        adapter = CommunityPostListAdapter(loadMoreHelper!!)

        loadMoreHelper?.attachScrollListener()
        // Positions at or past getDataCount() are dropped, because that index is the trailing
        // loading-state row (see the notifyItemChanged(getDataCount()) calls). For example, with
        // 10 posts, position 10 is skipped.
        loadMoreHelper?.onExposure = {
            if (adapter != null) {
                val list = mutableListOf<CommunityPostItemBean>()
                it.forEach { item ->
                    if (item.position < adapter!!.getDataCount()) {
                        list.add(adapter!!.items[item.position])
                    }
                }
                list.forEach { bean ->
                    val postId = bean.id.toString()
                    val postType = bean.postTypeForUsage
                    val isVote = bean.isVote()
                    val isPicture = bean.isPicture()
                    val isTopic = bean.isTopic()
                    val params = hashMapOf(
                        "post_id" to postId,
                        "post_type" to postType,
                        "is_vote" to isVote,
                        "is_picture" to isPicture,
                        "is_topic" to isTopic
                    )
                    // The keyword falls back to an empty string so the tracking map never holds
                    // null.
                    if (1 == sourceFrom) {
                        params["search_keyword"] = searchKeyword ?: ""
                    }
                    KolUsage.trackClickView(
                        if (1 == sourceFrom) "搜索结果曝光" else "卡片曝光",
                        if (1 == sourceFrom) "search_result" else "posting_card",
                        if (1 == sourceFrom) "community_search_result" else "community",
                        params
                    )
                }
            }

        }
        // Only newly exposed posts reach this callback. Each one is reported with event code "1",
        // its pushId, the current page and the view model's postIds.
        loadMoreHelper?.onNewExposure = {
            if (adapter != null) {
                val list = mutableListOf<CommunityPostItemBean>()
                it.forEach { item ->
                    if (item.position < adapter!!.getDataCount()) {
                        list.add(adapter!!.items[item.position])
                    }
                }
                list.forEach { bean ->
                    val op = bean.pushId
                    postViewModel.reportPostEvent(
                        op, fragmentType, "1", bean,
                        searchKeyword, searchTopicId, postViewModel.currentPage, postViewModel.listSource, postViewModel.postIds
                    )
                }
            }

        }
        // search() may run before the adapter exists, and then its keyword assignment goes
        // nowhere, so the keyword is applied again here.
        adapter?.keyword = searchKeyword
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(PostItemDecoration())
        // PK/vote clicks need a login, otherwise the app handler is given the page name. The
        // tracking below fires as soon as the request is sent, whatever its result.
        adapter?.onPkVoteClickListener = { position, vote, _ ->
            if (SettingsStore.isLoggedIn()) {
                postViewModel.pkOrVote(
                    PkOrVoteRequestBean(
                        listOf(vote.id ?: 0L), vote.type ?: 0
                    )
                ) {
                    // A result of 1 updates the bean and the vote in place, then redraws the whole
                    // row so the PK animation can play.
                    if (it == 1) {
                        val bean = adapter?.items!![position]

                        // A null join count stays null because of ?.plus, so only a known count is
                        // increased.
                        bean.pkVoteJoinNum = bean.pkVoteJoinNum?.plus(1)
                        bean.hasVoted = 1
                        vote.isMyVote = 1
                        bean.showPkAnimation = true
                        vote.userNum = vote.userNum?.plus(1)

                        adapter?.notifyItemChanged(position)
                    }
                }
                adapter?.items?.get(position)?.let {
                    // vote.type 0 selects the PK labels, and any other type (including null)
                    // selects the vote labels.
                    val attr = if (vote.type == 0) "posting_card_pk" else "posting_card_vote"
                    val lid = if (vote.type == 0) "想法卡片点击PK" else "想法卡片点击投票"
                    val params = HashMap<String, String>()
                    params["post_id"] = it.id.toString()
                    params["post_type"] = it.postTypeForUsage
                    params["is_vote"] = it.isVote()
                    params["is_picture"] = it.isPicture()
                    params["is_topic"] = it.isTopic()
                    params["work"] = vote.content ?: ""
                    KolUsage.trackButtonClick(lid, attr, "community", params)
                }

            } else {
                AppHandlerHolder.appHandler.submitReason(if (1 == sourceFrom) "社区搜索结果页" else "社区")
            }
        }

        // Despite its name, this callback opens the editor (key_type 2) for the user's own post
        // and otherwise the detail screen. It then tracks the click and reports event code "2".
        adapter?.onLikeClickListener = { isMyPost, bean ->
            if (isMyPost) {
                val context: Context = requireActivity()
                val intent = Intent(context, CommunityEditorActivity::class.java)
                intent.putExtra("key_type", 2)
                intent.putExtra("questionId", bean.id)
                context.startActivity(intent)
            } else {
                // A post with no postType opens nothing, but it is still tracked and reported
                // below.
                if (bean.postType != null) {
                    CommunityPostDetailActivity.Launcher.launch(
                        requireActivity(), bean.postType!!, bean.id,
                        bean.pushId, null, searchKeyword, searchTopicId,
                        postViewModel.currentPage, postViewModel.postIds
                    )
                }
            }
            val s = if (1 == sourceFrom) {
                "community_search_result"
            } else {
                "community"
            }
            val params = HashMap<String, String>().apply {
                put("post_id", bean.id.toString())
                put("post_type", bean.postTypeForUsage)
                put("is_vote", bean.isVote())
                put("is_picture", bean.isPicture())
                put("is_topic", bean.isTopic())
                if (1 == sourceFrom) {
                    put("search_keyword", "$searchKeyword")
                }
            }
            KolUsage.trackButtonClick(
                if (1 == sourceFrom) "点击搜索结果" else "点击【卡片】",
                if (1 == sourceFrom) "search_result" else "posting_card",
                s, params
            )
            postViewModel.reportPostEvent(
                bean.pushId, fragmentType, "2", bean,
                searchKeyword, searchTopicId, postViewModel.currentPage, postViewModel.listSource, postViewModel.postIds
            )
        }
        // This callback toggles the like through likePost. Only a result of 1 flips isLike and the
        // count, and the CommunityPostListOnlyUpdatePraise payload lets the adapter redraw just
        // the praise part.
        adapter?.onItemLongClickListener = { bean, position ->
            if (SettingsStore.isLoggedIn()) {
                postViewModel.likePost(bean.id) {
                    if (it == 1) {
                        if (1 == bean.isLike) {
                            bean.isLike = 0
                            bean.likeCount = bean.likeCount?.minus(1)
                        } else {
                            bean.isLike = 1
                            bean.likeCount = bean.likeCount?.plus(1)
                        }
                        adapter?.notifyItemChanged(
                            position,
                            CommunityPostListOnlyUpdatePraise(bean.isLike, bean.likeCount)
                        )
                    }
                    // The report runs for every result, with "4" if the post is now liked and "3"
                    // otherwise. For example, a failed like on an unliked post reports "3".
                    postViewModel.reportPostEvent(
                        bean.pushId, fragmentType, if (1 == bean.isLike) "4" else "3", bean,
                        searchKeyword, searchTopicId, postViewModel.currentPage, postViewModel.listSource, postViewModel.postIds
                    )
                }
                val map = UsageMapper.toMap(bean)
                map["set"] = "post"
                KolUsage.trackButtonClick("点击【点赞】按钮", "like", "community", map)
            } else {
                AppHandlerHolder.appHandler.submitReason(if (1 == sourceFrom) "社区搜索结果页" else "社区")
            }
        }
        // Opens the more-actions dialog. Its callback shows a confirm dialog, and only the confirm
        // button asks the parent's view model to delete the post.
        adapter?.onCoverClickListener = {
            if (SettingsStore.isLoggedIn()) {
                PostDetailMoreActionDialog(
                    it.commentTopicId, it.postType, it.userId
                ) {
                    ConfirmDialog3(
                        requireContext(),
                        getString(R.string.str_post_detail_delete_question),
                        getString(R.string.str_post_detail_delete_tip),
                        getString(R.string.srt_editor_draft_cancel),
                        getString(R.string.str_post_detail_confirm_delete),
                        null,
                        confirmAction = {
                            homeViewModel?.deletePost(it)
                        }
                    ).show()

                }.show(childFragmentManager, "PostDetailMoreActionDialog")
            } else {
                AppHandlerHolder.appHandler.submitReason(if (1 == sourceFrom) "社区搜索结果页" else "社区")
            }
        }
        // Tapping a topic opens a topic search screen with its title and id, then tracks the post
        // and topic_id.
        adapter?.onFollowClickListener = { title, topicId,bean ->
            val intent = Intent(requireContext(), CommunitySearchActivity::class.java)
            intent.putExtra("search_topic", title)
            intent.putExtra("search_topic_id", topicId)
            startActivity(intent)
            val params=HashMap<String, String>()
            params["post_id"]=bean.id.toString()
            params["post_type"]=bean.postTypeForUsage
            params["is_vote"]=bean.isVote()
            params["is_picture"]=bean.isPicture()
            params["is_topic"]=bean.isTopic()
            params["topic_id"]="$topicId"
            KolUsage.trackButtonClick("点击【话题】","topic","community",params)
        }
        // The guard below works with the postList observer. currentPage is raised before the
        // request, so its reply takes the append branch. For example, with currentPage 2 and
        // totalPage 3, page 3 is requested, and the next call finds 3 < 3 false and marks
        // everything loaded.
        adapter?.onLoadMoreListener = {
            Logger3.log("ccccurPageIndex:${postViewModel.currentPage}...totalPage:${postViewModel.totalPage}")
            if (postViewModel.currentPage < postViewModel.totalPage) {
                // The requesting flag stops repeated load-more calls from skipping pages while a
                // request is in flight.
                if (!postViewModel.requesting) {
                    postViewModel.currentPage++
                    postViewModel.requestCommunityPost(
                        PostListRequestBean(
                            fragmentType,
                            searchKeyword,
                            searchTopicId,
                            postViewModel.currentPage
                        )
                    )
                }
            } else {
                // Posting defers the adapter change so it does not run inside the RecyclerView
                // callback that triggered load-more.
                binding.recyclerView.post {
                    adapter?.loadingState = CommunityCommentItem.Loading.State.LOADED_ALL
                    adapter?.notifyItemChanged(adapter!!.getDataCount())
                }

            }
        }
        loadMoreHelper?.attachScrollListener()
        postViewModel.postList.observe(viewLifecycleOwner) {
            // A missing totalPage counts as 1, which makes load-more stop after the first page.
            postViewModel.totalPage = it.totalPage ?: 1
            when (postViewModel.currentPage) {
                1 -> {
                    // An empty first page switches a search activity to its empty state and clears
                    // the list anywhere else.
                    if (it.list.isNullOrEmpty()) {
                        adapter?.loadingState = CommunityCommentItem.Loading.State.LOADED_ALL
                        val activity = activity
                        if(activity is CommunitySearchActivity) {
                            activity.switchViewState(activity.STATE_EMPTY)
                        } else {
                            adapter?.clear()
                        }
                        postActionEvent(false)
                    } else {
                        adapter?.loadingState = CommunityCommentItem.Loading.State.IDLE
                        // Page 1 replaces all items, so re-querying from page 1 never stacks old
                        // results under new ones.
                        adapter?.setItems(it.list!!)
                        val activity = activity
                        if(activity is CommunitySearchActivity) {
                            activity.switchViewState(activity.STATE_RESULT)
                        }
                        postActionEvent(true)
                    }
                }
                else -> {
                    // An empty later page only marks the footer as fully loaded and leaves the
                    // existing items untouched.
                    if (it.list.isNullOrEmpty()) {
                        adapter?.loadingState = CommunityCommentItem.Loading.State.LOADED_ALL
                        adapter?.notifyItemChanged(adapter!!.getDataCount())
                    } else {
                        adapter?.loadingState = CommunityCommentItem.Loading.State.IDLE
                        adapter?.appendItems(it.list!!)
                    }
                }
            }
        }

        postViewModel.requestFailed.observe(viewLifecycleOwner) {
            // A failure counts as no data only when it hits page 1 and nothing is shown yet. A
            // failure on a later page changes nothing here.
            if (1 == postViewModel.currentPage) {
                val items = adapter?.items
                if (items.isNullOrEmpty()) {
                    postActionEvent(false)
                }
            }
        }
        postViewModel.pushId.observe(viewLifecycleOwner) {
            // The pushId from the view model becomes the tracker's key prefix.
            loadMoreHelper?.keyPrefix = it
        }

        // PostActionObserver receives this fragment, so it can call back into the list methods
        // below.
        ActionEventBus.favoriteEvent.observe(viewLifecycleOwner, PostActionObserver(this))


        // A keyword set by search() before the view existed is requested now with the current
        // page. Otherwise loadFirstPage resets the page to 1.
        if (!searchKeyword.isNullOrEmpty()) {
            postViewModel.requestCommunityPost(
                PostListRequestBean(
                    fragmentType,
                    searchKeyword,
                    searchTopicId,
                    postViewModel.currentPage
                )
            )
        } else {
            loadFirstPage()
        }


    }

    private fun postActionEvent(hasData: Boolean) {
        // The loaded event only goes out when this list sits inside CommunityHomeFragment. Search
        // screens never post it.
        if (parentFragment is CommunityHomeFragment) {
            ActionEventBus.postListLoadedEvent.value = ActionEvent(hasData)
        }
    }

    /**
     * Finds the first post with a matching id by linear scan, and the labeled return ends the scan
     * at that match. If no post matches, nothing happens.
     */
    fun removeItem(id: Long) {
        adapter?.let {
            var index = -1
            run outsider@{
                it.items.forEachIndexed { i, communityPostItemBean ->
                    if (communityPostItemBean.id == id) {
                        index = i
                        return@outsider
                    }
                }
            }
            if (index >= 0) {
                it.removeItem(index)
            }
        }
    }

    /**
     * Returns early when the bean already has the requested state, so repeated events don't change
     * the count twice. A null count is treated as 0, and unliking never goes below 0. For example,
     * null plus a like gives 1, and 0 after an unlike stays 0.
     */
    fun updateLikeState(id: Long, like: Boolean) {
        adapter?.let {
            var index = -1
            run outsider@{
                it.items.forEachIndexed { i, communityPostItemBean ->
                    if (communityPostItemBean.id == id) {
                        index = i
                        return@outsider
                    }
                }
            }
            if (index >= 0) {
                val bean = it.items[index]
                if ((1 == bean.isLike) == like) return
                bean.isLike = if (like) 1 else 0
                var count = bean.likeCount ?: 0
                if (like) {
                    count++
                } else {
                    if (count > 0)
                        count--
                }
                bean.likeCount = count
                it.notifyItemChanged(index)
            }
        }
    }

    /**
     * Stores the new filters and requests with currentPage unchanged. When the fragment is not yet
     * added, no request is sent, and onViewCreated sends it instead if the keyword is non-empty.
     */
    fun search(topicId: Long?,searchTitle: String) {
        searchKeyword = searchTitle
        searchTopicId = topicId
        adapter?.keyword = searchKeyword
        if (isAdded) {
            postViewModel.requestCommunityPost(
                PostListRequestBean(
                    fragmentType, searchKeyword, searchTopicId, postViewModel.currentPage
                )
            )
        }
    }

    /**
     * Resetting to page 1 makes the postList observer replace the list. The call is ignored while
     * the fragment is not added.
     */
    fun loadFirstPage() {
        if (isAdded) {
            postViewModel.currentPage = 1
            postViewModel.requestCommunityPost(
                PostListRequestBean(
                    fragmentType, searchKeyword, searchTopicId, postViewModel.currentPage
                )
            )
        }
    }
}
