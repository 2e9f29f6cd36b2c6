/*
 * Shows a post's comments in a paging RecyclerView and sends user actions on a comment to the
 * activity-scoped CommunityDetailVM. onCreateView builds the binding. onViewCreated then reads the
 * arguments, creates the adapter and wires its click, long-click, like and tag callbacks, and
 * observes view-model LiveData. The adapter's load callback runs a consumer's loadComments on the
 * current list and submits the result, while most observers set a field on one of the adapter's
 * consumers and hand it to onLoadRetry. The first content is either a single-comment query, when a
 * pull-up comment bean is in the arguments, or a lone Loading item. setTabIndex(1) saves the
 * completely visible range, and setTabIndex(0) reports exposure events for comments in that range
 * not yet reported in the current request session.
 */
package com.netease.kolcommunity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import cc.shinichi.library.ImagePreview
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.kolcommon.widget.PageLoadRecyclerView
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import com.netease.kolcommunity.adapter.comment.consume.LoadConsumer
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.dialog.CommunityCommentDialog
import com.netease.kolcommunity.vm.CommunityCommentVM
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.BasePostDetailFragment
import com.netease.ntunisdk.ngplugin.common.Level1Mapper
import com.netease.ntunisdk.ngplugin.common.CommentOperateDialog
import com.netease.ntunisdk.ngplugin.common.CommunityCommentAdapter
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.PageLoadRecyclerBinding
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityCommentListFragment : BasePostDetailFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var binding: PageLoadRecyclerBinding
    private var commentAdapter: CommunityCommentAdapter? = null
    /**
     * Taken from the host activity's ViewModelProvider, so this state is shared with the activity
     * and with anything else scoped to it.
     */
    private lateinit var detailVM: CommunityDetailVM

    /**
     * Filled from the arguments in onViewCreated; until then they keep these defaults.
     */
    var keyType: Int? = null
    var postId: Long? = null
    var communityTopicId: Long? = null
    var pullUpCommentBean: CommentReplyBean? = null
    /**
     * Passed to the adapter and to every reportCommentEvent call below.
     */
    var sortRule: Int = 0
    var postItem: CommunityPostItemBean? = null
    var layoutManager : LinearCompletelyLayoutManager? = null

    /**
     * Fragment-scoped; used only for the pull-up single-comment query and its result or error.
     */
    private val viewModel by viewModels<CommunityCommentVM>()
    /**
     * Holds "first_v" and "last_v", written by setTabIndex(1) and read by setTabIndex(0).
     */
    private val visibleRange = HashMap<String, Int>()
    /**
     * Keys join position, item id and request session as one string (position 3, id 42, session 7
     * gives "3427"). Entries are never removed, so each key is reported once for the fragment's
     * lifetime.
     */
    private val exposedKeys = HashMap<String, Long>()
    /**
     * Scratch list, cleared before each exposure pass.
     */
    private val exposeList = ArrayList<CommunityCommentItem>()

    companion object{
        // Returns the activity's pageName only when hosted by CommunityPostDetailActivity, else
        // null; every not-logged-in branch hands it to submitReason.
        private fun CommunityCommentListFragment.pageNameOf(): String? {
            return if(requireActivity() is CommunityPostDetailActivity){
                (requireActivity() as CommunityPostDetailActivity).pageName
            }else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a FrameLayout, because the cast when building the binding
        // throws otherwise.
        val view = inflater.inflate(R.layout.frg_community_comment_list, null, false)
        val rvComment = R.id.rvComment
        // When the RecyclerView id is absent, an exception naming the resource id is thrown.
        val recyclerView = ViewBindings.findChildViewById<PageLoadRecyclerView>(view, rvComment)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(rvComment)
            )
        binding = PageLoadRecyclerBinding(view as FrameLayout, recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailVM = requireActivity().run {
            ViewModelProvider(this)[CommunityDetailVM::class.java]
        }
        // When arguments exist, missing keys read as 0, so these fields stay null only when there
        // are no arguments at all.
        keyType = arguments?.getInt("key_type")
        postId = arguments?.getLong("postId")
        communityTopicId = arguments?.getLong("communityTopicId")
        sortRule = arguments?.getInt("sort_rule") ?: 0
        pullUpCommentBean = arguments?.getParcelable("task_pull_up_comment_bean")
        postItem = arguments?.getParcelable("post_detail")

        layoutManager = LinearCompletelyLayoutManager(requireContext(), RecyclerView.VERTICAL)
        val bindTopicId = communityTopicId ?: 0
        // Runs in detailVM's viewModelScope, so a load belongs to the activity-scoped view model,
        // not to this fragment's view.
        commentAdapter = CommunityCommentAdapter(detailVM, bindTopicId,sortRule, keyType) { consumer ->
            detailVM.viewModelScope.launch {
                val result = withContext(Dispatchers.Main) {
                    if (consumer is LoadConsumer) {
                        // The requesting flag is raised only for a LoadConsumer and cleared after
                        // the result is submitted, when maxPageSize is also synced to
                        // detailVM.currentPage.
                        binding.recyclerView.requesting = true
                    }
                    // loadComments() yields a function applied to the adapter's current list; the
                    // !! throws if the adapter or its list is null.
                    consumer.loadComments().invoke(commentAdapter?.currentList!!)
                }
                commentAdapter?.submitList(result)
                if (consumer is LoadConsumer) {
                    binding.recyclerView.requesting = false
                    binding.recyclerView.maxPageSize = detailVM.currentPage
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = commentAdapter

        // Opens the commenter via appHandler.start, using user id 0 when none is set.
        commentAdapter?.onContentClick = {
            AppHandlerHolder.appHandler.start(
                requireActivity(),
                it.userId ?: 0
            )
        }

        // When logged in, the dialog's callback re-queries the comment by the topic id it returns,
        // with postItem and the tapped item. The tracking map uses postId.toString(), which gives
        // "null" for a null id.
        commentAdapter?.onNameClick = {
            if (SettingsStore.isLoggedIn()) {
                CommunityCommentDialog(keyType, postId, it.topicId, it.id) { topicId ->
                    detailVM.querySingleComment(topicId, true,postItem, it)
                }.show(childFragmentManager, "CommunityCommentDialog")
                KolUsage.trackButtonClick(
                    "点击评论区已有评论下【评论】",
                    "comment_comment",
                    CommunityPostDetailActivity.Launcher.typeName(keyType),
                    mapOf(
                        "post_id" to postId.toString(),
                        "comment_id" to it.id.toString()
                    )
                )
            } else {
                AppHandlerHolder.appHandler.submitReason(pageNameOf())
            }
        }
        // Builds the operate dialog from the long-pressed item: ids default to 0, text to empty,
        // and the last flag is true only when the item has an image URL.
        commentAdapter?.onContentLongClick = {
            val operateDialog = CommentOperateDialog(
                it.userId ?: 0,
                it.userName.orEmpty(),
                it.id ?: 0,
                it.content.orEmpty(),
                it.contentImgUrl.isNullOrEmpty().not(),
                object : CommentOperateDialog.CommentActionListener {
                    // Ignores its id and nickname parameters and replies to the long-pressed item
                    // captured from the outer lambda.
                    override fun onReply(id: Long, userNickname: String) {
                        if (SettingsStore.isLoggedIn()) {
                            CommunityCommentDialog(keyType, postId,it.topicId, it.id) { topicId ->
                                detailVM.querySingleComment(topicId, true,postItem, it)
                            }.show(childFragmentManager, "CommunityCommentDialog")
                        } else {
                            AppHandlerHolder.appHandler.submitReason(pageNameOf())
                        }
                    }

                    override fun onDelete() {
                        ConfirmDialog3(requireActivity(), getString(R.string.tips),
                            getString(R.string.delete_comment_hint),getString(R.string.str_cancel),
                            getString(R.string.str_delete), null){
                            // A Level2 item is deleted under its parentId, any other item under
                            // its own id.
                            val parentId =
                                if (it is CommunityCommentItem.Level2) it.parentId else it.id
                            // the last item with the parent id wins
                            var parentItem: CommunityCommentItem.Level1? = null
                            commentAdapter?.currentList?.forEach { listItem ->
                                if (listItem.id == parentId) {
                                    // Any list item whose id equals parentId must be a Level1, or
                                    // this cast throws.
                                    parentItem = listItem as CommunityCommentItem.Level1
                                }
                            }
                            // parentItem is null when no list item carries parentId.
                            detailVM.deleteComment( it, parentItem,postItem)
                        }.show()
                    }

                    // Reports by the id the dialog passes in; topic id and key type fall back to
                    // 0.
                    override fun onReport(id: Long) {
                        if (SettingsStore.isLoggedIn()) {
                            AppHandlerHolder.appHandler.startReport(
                                requireActivity(),
                                communityTopicId ?: 0,
                                keyType ?: 0,
                                id
                            )
                        } else {
                            AppHandlerHolder.appHandler.submitReason(pageNameOf())

                        }
                    }

                }
            )
            operateDialog.show(childFragmentManager, "OperateCommentDialog")
        }

        // i is the adapter position handed to praiseComment. The event code is then read from
        // item.praise, giving "3" when it equals 1 and "2" otherwise.
        commentAdapter?.onLikeClick = { item: CommunityCommentItem, i: Int ->
            if (SettingsStore.isLoggedIn()) {
                detailVM.praiseComment(i, item.topicId, item.id)
                val event = if (item.praise == 1) "3" else "2"
                detailVM.reportCommentEvent(event, sortRule, postDetailBean, item)
                KolUsage.trackButtonClick("点击【点赞】按钮",
                    "like",
                    CommunityPostDetailActivity.Launcher.typeName(keyType),
                    mapOf("set" to "comment",
                        "comment_id" to item.id.toString()))
            } else {
                AppHandlerHolder.appHandler.submitReason(pageNameOf())
            }
        }
        commentAdapter?.onTagClick = {tag->
            val preview = ImagePreview.oOoooO.oOoooO
            preview.OOOooO(requireActivity())
            preview.OOOooO = 0
            preview.OOOoOO(tag)
            preview.b = false
            preview.oooooO()
        }

        // Marks a trailing Loading item as LOADING and re-binds the last position so its view
        // shows the new state. If the last item is not Loading, only the re-bind happens.
        binding.recyclerView.pageLoadCallback = {
            val lastItem = commentAdapter?.currentList?.run { this[this.size - 1] }
            (lastItem as? CommunityCommentItem.Loading)?.state =
                CommunityCommentItem.Loading.State.LOADING
            if (!commentAdapter?.currentList.isNullOrEmpty()) {
                commentAdapter?.let { adapter ->
                    adapter.notifyItemChanged(adapter.currentList?.size!! - 1)
                }
            }

        }

        // Each of these observers sets one field on a consumer owned by the adapter, then passes
        // that consumer to onLoadRetry; here a reply sets addNewConsumer.parentBean.
        detailVM.replyComment.observe(viewLifecycleOwner) {
            commentAdapter?.let { adapter ->
                adapter.addNewConsumer.apply {
                    parentBean = it
                }.let(adapter.onLoadRetry)
            }
        }

        // A deleted comment becomes replyConsumer.parentComment.
        detailVM.deletedComment.observe(viewLifecycleOwner) {
            commentAdapter?.let { adapter ->
                adapter.replyConsumer.apply {
                    parentComment = it
                }.let(adapter.onLoadRetry)
            }
        }

        // The praise value is used as likeConsumer.position.
        detailVM.praiseCount.observe(viewLifecycleOwner) {
            commentAdapter?.let { adapter ->
                adapter.likeConsumer.apply {
                    position = it
                }.let(adapter.onLoadRetry)
            }
        }

        viewModel.commentLiveData.observe(viewLifecycleOwner) {
            // Without a pull-up bean the result is ignored. Otherwise loadConsumer gets both
            // beans, and the list is reset to one Loading item for it to fill.
            val singleBean = pullUpCommentBean ?: return@observe
            commentAdapter?.let { adapter ->
                adapter.loadConsumer.apply {
                    replyBean = singleBean
                    parentComment = it
                }
                adapter.submitList(listOf(CommunityCommentItem.Loading()))
            }
        }

        // On error, falls back to the same lone Loading item used when there is no pull-up bean.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            commentAdapter?.submitList(listOf(CommunityCommentItem.Loading()))
        }

        detailVM.commentListLiveData.observe(viewLifecycleOwner) {
            // Sort rule and post bean are captured before the event is sent.
            val oldSort = sortRule
            val oldBean = postDetailBean
            // The first comment is mapped once the adapter is there; LoadConsumer hands on only
            // non-empty lists.
            detailVM.reportCommentEvent("0", oldSort, oldBean, if(commentAdapter?.loadConsumer != null) Level1Mapper().toLevel1(it[0]) else null)
            // 1500 ms later, if the fragment is visible and attached, the list has more than one
            // item, and the trailing Loading item has curPage 2, the tab switch below is replayed.
            // That saves the visible range and then reports exposure for the first page.
            binding.recyclerView.postDelayed({
                if(isVisible && !isDetached && !commentAdapter?.currentList.isNullOrEmpty() &&
                    commentAdapter?.currentList!!.size > 1 && (commentAdapter!!.currentList[commentAdapter!!.itemCount -1] as? CommunityCommentItem.Loading)?.curPage == 2){
                    setTabIndex(1)
                    setTabIndex(0)
                }
            }, 1500)
        }


        // The deleted-comment toast appears only while the fragment is visible; the adapter is
        // updated either way.
        detailVM.singleComment.observe(viewLifecycleOwner){
            commentAdapter?.let { adapter ->
                adapter.deleteConsumer.apply {
                    targetItem = it
                }.let(adapter.onLoadRetry)
            }
            if(isVisible){
                showToast(getString(R.string.str_toast_comment_deleted))
            }
        }
        // Picks the initial content: a single-comment query for the pull-up bean, or a lone
        // Loading item.
        if (pullUpCommentBean != null) {
            viewModel.querySingleComment(pullUpCommentBean!!)
        } else {
            commentAdapter?.submitList(listOf(CommunityCommentItem.Loading()))
        }
    }

    override fun setTabIndex(index: Int) {
        // Does nothing until both the layout manager and the adapter exist.
        layoutManager?:return
        commentAdapter?:return
        // Index 1 saves the range; any other index reports exposure for the saved range.
        if (index == 1){
            // The find methods return -1 when no item is completely visible, and such a value
            // makes the reporting branch return early.
            visibleRange["first_v"] = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
            visibleRange["last_v"] = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
            binding.recyclerView.updateLastVisiblePosition()
        }else{
            val firstVisibleIndex = visibleRange["first_v"]
            val lastVisibleIndex = visibleRange["last_v"]
            val position: Int
            if(lastVisibleIndex == null || lastVisibleIndex < 0 ) return
            if(firstVisibleIndex == null || firstVisibleIndex < 0) return
            position =lastVisibleIndex
            // If the list has shrunk below the saved last position, item is null and nothing is
            // reported.
            val item = if(position < commentAdapter!!.itemCount) commentAdapter!!.currentList[position] else null
            val key = "${position}${item?.id}${detailVM.requestSession}"
            item ?: return
            // If the last visible item's key is already recorded, the whole range is skipped.
            // Reporting 0..4 and then 0..4 again in the same session sends nothing the second
            // time.
            if(exposedKeys[key] ==null){
                exposeList.clear()
                // Walks firstVisibleIndex through position, skipping anything that is not a Level1
                // or Level2 comment; item.id!! throws on a comment without an id.
                for (index in firstVisibleIndex..position){
                    val item = commentAdapter!!.currentList[index]
                    if(item !is CommunityCommentItem.Level1 && item !is CommunityCommentItem.Level2) continue
                    val pKey = "${index}${item.id}${detailVM.requestSession}"
                    if(exposedKeys[pKey]==null){
                        exposeList.add(item)
                        exposedKeys[pKey] = item.id!!
                    }
                }
                if(exposeList.isNotEmpty()){
                    Logger3.d("commentListExpose...bean:${postDetailBean}")
                    exposeList.forEach{
                        // Event code "1" is sent once for each comment newly added to exposeList.
                        detailVM.reportCommentEvent("1", sortRule, postDetailBean,it)
                    }
                }
            }
        }
    }
}
