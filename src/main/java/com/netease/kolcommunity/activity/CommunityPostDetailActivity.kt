/*
 * Shows one community post (contentType 0, 1 or 2, with 1 being a question and 2 an answer) and
 * the comment area under it. The companion packs the post id, type and optional search and push
 * context into an Intent, and onCreate reads them back into the fields. onCreate then binds the
 * views, hides parts by type, attaches the adapter callbacks and observes the detail view model
 * before calling queryPostDetail, so every result reaches a registered observer. Posting a comment
 * and opening the editor both check login first and report pageName when the user is logged out.
 */
package com.netease.kolcommunity.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommunity.R
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter
import com.netease.kolcommunity.bean.CommunityPostDetailUIBean
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.dialog.CommunityCommentDialog
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.kolcommunity.vm.CommunityPostVM
import com.netease.ntunisdk.ngplugin.common.ActionEventBus
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.BasePostDetailFragment
import com.netease.ntunisdk.ngplugin.common.KeyboardScrollListener
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.PostDetailBinding
import com.netease.ntunisdk.ngplugin.common.PostDetailMoreActionDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore

import java.lang.ref.WeakReference

class CommunityPostDetailActivity : BaseGlobalActivity() {

    /**
     * Builds every entry Intent for this page, so the extra keys written here must match the ones
     * onCreate reads.
     */
    companion object Launcher {
        /**
         * Passes null for every optional argument, so only key_type, postId, push_id and an empty
         * re_push_id reach the Intent.
         */
        fun start(context: Context, type: Int, postId: Long, pushId: String?) {
            launch(context, type, postId, pushId, null, null, null, null, null)
        }

        /**
         * Gives the usage key for a content type, e.g. 1 gives "question_detail"; null or any
         * other value gives "".
         */
        fun typeName(type: Int?): String {
            return when (type) {
                0 -> "write_detail"
                1 -> "question_detail"
                2 -> "answer_detail"
                else -> ""
            }
        }

        fun launch(
            context: Context,
            type: Int,
            postId: Long,
            pushId: String?,
            rePushId: String?,
            searchText: String?,
            searchTopicId: Long?,
            pageNum: Int?,
            postIdList: ArrayList<Long>?,
        ) {
            // push_id and re_push_id are always put, even when null, and onCreate's getStringExtra
            // then returns null for them.
            val intent = Intent(context, CommunityPostDetailActivity::class.java).apply {
                putExtra("key_type", type)
                putExtra("postId", postId)
                putExtra("push_id", pushId)
                putExtra("re_push_id", rePushId)
                // An empty search text is skipped, so onCreate reads null for "" just as it does
                // for a missing value.
                if (searchText?.isNotEmpty() == true) {
                    putExtra("search_text", searchText)
                }
                if (searchTopicId != null) {
                    putExtra("search_topic_id", searchTopicId)
                }
                if (pageNum != null) {
                    putExtra("page_num", pageNum)
                }
                // A null or empty list is left out, so onCreate's getSerializableExtra returns
                // null rather than an empty list.
                if (postIdList?.isNotEmpty() == true) {
                    putExtra("post_id_list", postIdList)
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any listener or observer is set up, and read by all of them;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PostDetailBinding
    /**
     * -1 matches the fallback that onCreate uses when reading key_type, and it marks a page with
     * no valid type.
     */
    var contentType: Int = -1
    var postId: Long = -1L
    var pushId: String? = null
    var searchText: String? = null
    var pageNum: Int = 0
    /**
     * Stays -1 unless the launcher passed a topic id.
     */
    var searchTopicId: Long = -1L
    var rePushId: String? = null

    /**
     * Null until the post detail has loaded, so the comment dialog, the more dialog and openEditor
     * see nulls when used earlier.
     */
    var postItem: CommunityPostItemBean? = null

    var adapter: CommunityPostDetailAdapter? = null

    val communityDetailVM by viewModels<CommunityDetailVM>()
    val communityPostVM by viewModels<CommunityPostVM>()

    val itemList = ArrayList<BasePostDetailFragment>()
    val uiBeans = ArrayList<CommunityPostDetailUIBean>()

    var postIdList: List<Long>? = null

    /**
     * onCreate calls reportUsage() itself, and only after contentType and postId have been read
     * from the Intent.
     */
    override fun shouldReportUsage(): Boolean = false

    /**
     * Comes from the "task_pull_up_comment_bean" extra; when it is non-null onCreate adds the
     * KeyboardScrollListener.
     */
    var pullUpCommentBean: CommentReplyBean? = null
    
    /**
     * The parameter key depends on the type: contentType 2 with postId 42 gives {"answer_id":
     * "42"} under "answer_detail". An unknown type gives empty names and an empty map.
     */
    override fun getUsageInfo(): KolPageVisitBean {
            val paramMap = mutableMapOf<String, String>()
            return when (contentType) {
                0 -> {
                    paramMap.put("post_id", postId.toString())
                    KolPageVisitBean("想法详情页", "write_detail", paramMap)
                }

                1 -> {
                    paramMap.put("question_id", postId.toString())
                    KolPageVisitBean("提问详情页", "question_detail", paramMap)
                }

                2 -> {
                    paramMap.put("answer_id", postId.toString())
                    KolPageVisitBean("回答详情页", "answer_detail", paramMap)
                }

                else -> KolPageVisitBean("", "", paramMap)
            }
        }

    /**
     * Uses the same titles as getUsageInfo and is passed to submitReason when a logged-out user
     * tries to comment or answer.
     */
    val pageName: String
        get() = when (contentType) {
            0 -> "想法详情页"
            1 -> "提问详情页"
            2 -> "回答详情页"
            else -> ""
        }

    /**
     * Full display height in pixels, taken from the system resources and computed once on first
     * use by the scroll listener.
     */
    val mScreenHeight by lazy {
        Resources.getSystem().displayMetrics.heightPixels
    }

    // 滚动到评论区
    private val scrollToCommentTarget = Runnable {
        // Scrolls until the comment bar's top edge reaches the top of the scroll view.
        mBinding.scrollView.smoothScrollTo(0, mBinding.llCommentBar.top)
    }
    /**
     * scrollToCommentTarget keeps a strong reference to the runnable, so get() returns it for as
     * long as the activity exists.
     */
    private val scrollToCommentRunnable = WeakReference<Runnable>(scrollToCommentTarget)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the view becomes attached only through setContentView below.
        val rootView = layoutInflater.inflate(R.layout.activity_community_post_detail, null, false)

        // 按顺序查找子 View，缺少时抛出异常
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Each lookup throws and names the missing id if the layout lacks that view, so a layout
        // change fails here at once.
        val bottomLine = requireView<View>(R.id.bottomLine)
        val commentViewPager = requireView<ViewPager2>(R.id.commentViewPager)
        val fragmentTab = requireView<TabLayout>(R.id.fragmentTab)
        val ivBack = requireView<ImageView>(R.id.ivBack)
        val ivBackground = requireView<ImageView>(R.id.ivBackground)
        val ivCreatorAvatar = requireView<ImageView>(R.id.ivCreatorAvatar)
        val ivMore = requireView<ImageView>(R.id.ivMore)
        val likeLottie = requireView<LottieAnimationView>(R.id.likeLottie)
        val llAnswer = requireView<LinearLayout>(R.id.llAnswer)
        val llBottom = requireView<LinearLayout>(R.id.llBottom)
        val llComment = requireView<LinearLayout>(R.id.llComment)
        val llCommentBar = requireView<LinearLayout>(R.id.llCommentBar)
        val llLike = requireView<LinearLayout>(R.id.llLike)
        // llTop is looked up only to check that it exists; it is not passed to the binding.
        requireView<LinearLayout>(R.id.llTop)
        val rvPostContent = requireView<RecyclerView>(R.id.rvPostContent)
        val scrollView = requireView<NestedScrollView>(R.id.scrollView)
        val tvComment = requireView<TextView>(R.id.tvComment)
        val tvCommentCount = requireView<TextView>(R.id.tvCommentCount)
        val tvCommentCount1 = requireView<TextView>(R.id.tvCommentCount1)
        val tvCreatorName = requireView<TextView>(R.id.tvCreatorName)
        val tvLikeCount = requireView<TextView>(R.id.tvLikeCount)
        val viewLine = requireView<FrameLayout>(R.id.viewLine)

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        val root = rootView as FrameLayout
        // The arguments are positional, so their order must match PostDetailBinding's constructor.
        mBinding = PostDetailBinding(
            root, bottomLine, commentViewPager, fragmentTab,
            ivBack, ivBackground, ivCreatorAvatar, ivMore, likeLottie,
            llAnswer, llBottom, llComment, llCommentBar,
            llLike, rvPostContent, scrollView, tvComment, tvCommentCount,
            tvCommentCount1, tvCreatorName, tvLikeCount, viewLine
        )
        setContentView(root)

        contentType = intent.getIntExtra("key_type", -1)
        postId = intent.getLongExtra("postId", -1L)
        
        pullUpCommentBean = intent.getParcelableExtra<CommentReplyBean>("task_pull_up_comment_bean")
        // Closes the page when either key_type or postId is missing, since both fall back to -1.
        if (contentType == -1 || postId == -1L) {
            finish()
        }

        pushId = intent.getStringExtra("push_id")
        searchText = intent.getStringExtra("search_text")
        searchTopicId = intent.getLongExtra("search_topic_id", -1L)
        pageNum = intent.getIntExtra("page_num", 0)
        // Unchecked cast; the result is null whenever the launcher left the list out.
        postIdList = intent.getSerializableExtra("post_id_list") as List<Long>?
        rePushId = intent.getStringExtra("re_push_id")

        // INVISIBLE keeps the header's space in the layout, while GONE removes it. Question pages
        // also hide the bottom bar and the second count.
        when (contentType) {
            0 -> {
                // 想法详情页
                mBinding.ivBackground.visibility = View.GONE
            }

            1 -> {
                // 提问详情页
                mBinding.ivCreatorAvatar.visibility = View.INVISIBLE
                mBinding.tvCreatorName.visibility = View.INVISIBLE
                mBinding.tvCommentCount.visibility = View.GONE
                mBinding.viewLine.visibility = View.GONE
                mBinding.llCommentBar.setBackgroundResource(R.drawable.shape_white_topr_20dp)
                mBinding.bottomLine.visibility = View.GONE
                mBinding.llBottom.visibility = View.GONE
            }

            2 -> {
                // 回答详情页
                mBinding.ivCreatorAvatar.visibility = View.INVISIBLE
                mBinding.tvCreatorName.visibility = View.INVISIBLE
                mBinding.llCommentBar.setBackgroundColor(Color.WHITE)
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.ivMore.setOnClickListener {
            showMoreAction(this)
        }

        // Tapping the avatar or the name scrolls the page back to the post's top.
        mBinding.ivCreatorAvatar.setOnClickListener {
            mBinding.scrollView.smoothScrollTo(0, 0)
        }

        mBinding.tvCreatorName.setOnClickListener {
            mBinding.scrollView.smoothScrollTo(0, 0)
        }

        adapter = CommunityPostDetailAdapter().apply {
            // An answer's title opens its question
            onRetryClick = CommunityPostDetailActivityInitViews5(this@CommunityPostDetailActivity)

            onExpandChanged = CommunityPostDetailActivityInitViews6(this@CommunityPostDetailActivity)

            // A picture opens its preview
            onUrlClick = CommunityPostDetailActivityInitViews7(this@CommunityPostDetailActivity)

            // A video opens the video page with its cover
            onLinkClick = CommunityPostDetailActivityInitViews8(this@CommunityPostDetailActivity)::invoke

            // The upper answer entry opens the editor
            onBuffClick = CommunityPostDetailActivityInitViews9(this@CommunityPostDetailActivity)

            // The likes at a post's end and under a question
            onItemIdClick = LikeClickListener(this@CommunityPostDetailActivity)

            onTopicClick = TopicClickListener(this@CommunityPostDetailActivity)

            // An answerer's avatar or name opens their page
            onUserClick = UserClickListener(this@CommunityPostDetailActivity)

            // Opens another detail page as type 0 for the clicked id, with no push id.
            onPostIdClick = { id ->
                start(
                    this@CommunityPostDetailActivity,
                    0,
                    id,
                    null
                )
            }

            onPkVoteSelected = CommunityPostDetailActivityInitViews13(this@CommunityPostDetailActivity)::invoke
        }

        mBinding.rvPostContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvPostContent.adapter = adapter
        // Turns off the list's own scrolling so the NestedScrollView scrolls the post and the
        // comments as one page.
        mBinding.rvPostContent.isNestedScrollingEnabled = false

        mBinding.llAnswer.setOnClickListener {
            openEditor()
        }

        // With a 2400 px screen and a comment bar top of 3000, the entry becomes selected once
        // scrollY reaches 600.
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // 评论区进入屏幕时选中评论入口
                mBinding.llComment.isSelected = scrollY + mScreenHeight >= mBinding.llCommentBar.top
            })

        mBinding.tvComment.setOnClickListener {
            showCommentInputDialog()
        }

        mBinding.llComment.setOnClickListener {
            // Runs the same scroll as scrollToCommentTarget; get() returns null only once that
            // runnable is gone.
            scrollToCommentRunnable.get()?.run()
        }

        mBinding.llLike.setOnClickListener {
            // 点赞功能
            LikeClickListener(this)(postId)
        }

        // 处理好友上拉评论跳转
        if (pullUpCommentBean != null) {
            // Registered only when the page was opened with a pull-up comment bean.
            mBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardScrollListener(this))
        }

        communityDetailVM.run {
            postDetail.observe(this@CommunityPostDetailActivity, Observer {
                InitObserveItemCallback(this@CommunityPostDetailActivity)(it)
            })

            postFailure.observe(this@CommunityPostDetailActivity, Observer {
                InitObserveErrorCallback(this@CommunityPostDetailActivity)(it)
            })

            // 点赞
            praiseState.observe(this@CommunityPostDetailActivity, Observer {
                // A null state shows "0", and any value above 999 shows "999+".
                mBinding.tvLikeCount.text = formatCommentCount(it)
            })
            // A delete's answer (DeletePostSuccess) arrives here
            praiseState.observe(this@CommunityPostDetailActivity, Observer(DeleteSuccessObserver(this@CommunityPostDetailActivity)))

            isSubmitting.observe(this@CommunityPostDetailActivity, Observer {
                // Disables the comment entry while a submission is in progress, so a second one
                // cannot start until the first finishes.
                mBinding.tvComment.isEnabled = !it
            })
            // A like's answer (LikePostSuccess) arrives here: isFromBottom
            isSubmitting.observe(this@CommunityPostDetailActivity, Observer(LikeStateObserver(this@CommunityPostDetailActivity)))

            // 评论或者回复更多
            ActionEventBus.loadMoreEvent.observe(this@CommunityPostDetailActivity, Observer {
                // Redraws the whole content list whenever more comments or replies are loaded.
                adapter?.notifyDataSetChanged()
            })

            replyCount.observe(this@CommunityPostDetailActivity, Observer {
                mBinding.tvCommentCount.text = formatCommentCount(it)

                // The bracketed count is shown only when the count is positive, and nothing here
                // hides it again; 1500 shows "(999+)".
                if ((it ?: 0) > 0) {
                    mBinding.tvCommentCount1.visibility = View.VISIBLE
                    mBinding.tvCommentCount1.text = "(${formatCommentCount(it)})"
                }
            })
            // A comment's answer (1) or a delete's (-1) changes the post's count by that much
            replyCount.observe(this@CommunityPostDetailActivity, Observer(CommentCountObserver(this@CommunityPostDetailActivity)))

            // Vote events (an answer published or deleted) are observed only on question pages, and
            // each one changes the question's answer count.
            if (contentType == 1) {
                // 问题投票
                ActionEventBus.voteEvent.observe(
                    this@CommunityPostDetailActivity,
                    Observer(AnswerCountObserver(this@CommunityPostDetailActivity)))
            }
            // An answer published from the editor reloads a question's answer list
            ActionEventBus.refreshEvent.observe(this@CommunityPostDetailActivity, Observer(BottomRefreshObserver(this@CommunityPostDetailActivity)))

            // Called last, after all observers are registered, so neither the detail nor a failure
            // can arrive unobserved.
            queryPostDetail(postId)
        }

        // Usage is reported here because shouldReportUsage returns false.
        reportUsage()
    }

    /**
     * A logged-out user gets only the submitReason call. Otherwise the dialog opens, and its
     * callback passes the submitted comment to querySingleComment with the current postItem.
     */
    fun showCommentInputDialog() {
        if (!SettingsStore.isLoggedIn()) {
            AppHandlerHolder.appHandler.submitReason(pageName)
            return
        }

        // commentTopicId is null while the post detail has not loaded yet.
        CommunityCommentDialog(
            contentType,
            postId,
            postItem?.commentTopicId,
            null
        ) {
            communityDetailVM.querySingleComment(it, false, postItem, null)
        }.show(supportFragmentManager, "CommunityCommentDialog")
    }

    /**
     * Null counts as 0; 999 gives "999" and 1000 gives "999+".
     */
    fun formatCommentCount(count: Int?): String {
        val intCount = count ?: 0
        return if (intCount > 999) "999+" else "$intCount"
    }

    /**
     * All three dialog values come from postItem, so before the detail loads the dialog gets only
     * nulls.
     */
    fun showMoreAction(activity: CommunityPostDetailActivity) =
        PostDetailMoreActionDialog(
            userId = activity.postItem?.commentTopicId,
            commentType = activity.postItem?.postType,
            authorId = activity.postItem?.userId
        ) {
            // The dialog's delete row asks for confirmation; DeleteSuccessObserver closes the page.
            CommunityPostDetailActivityInitViews2_1(activity)()
        }.show(activity.supportFragmentManager, "PostDetailMoreActionDialog")

    /**
     * Requires login in the same way as showCommentInputDialog before it opens the editor with
     * key_type 2.
     */
    fun openEditor() {
        if (!SettingsStore.isLoggedIn()) {
            AppHandlerHolder.appHandler.submitReason(pageName)
            return
        }

        // A question page uses its own id, and any other page uses the loaded post's parentId. For
        // example, an answer whose parentId is 77 gives 77, and an unloaded post gives 0.
        val questionId =
            (if (contentType == 1) postId else postItem?.parentId) ?: 0L
        val intent = Intent(this, CommunityEditorActivity::class.java)
        intent.putExtra("key_type", 2)
        intent.putExtra("questionId", questionId)
        startActivity(intent)
    }

}
