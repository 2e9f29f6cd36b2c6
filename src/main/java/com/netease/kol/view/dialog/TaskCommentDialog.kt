/*
 * A bottom sheet that lists the comments on one topic page by page through CommentVM, and opens
 * the input, operate, report and delete dialogs for them. newInstance puts the ids into the
 * fragment arguments and keeps the callbacks in fields. onViewCreated reads the arguments back,
 * wires the views and observers, and then makes the first loadComments call. The list view reports
 * taps through the CommentListener methods, which check login before acting; delete and praise
 * also check the network. Every InputDialogHolder built here gets the same view model, so a saved
 * comment reaches the saveResult observer, which bumps the count, notifies the listeners and
 * closes the sheet after 500 ms.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netease.kol.R
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.activity.report.CommentReportActivity
import com.netease.kol.viewmodel.CommentVM
import com.netease.kol.vo.CommentJsonBean
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CommentDialogBinding
import com.netease.ntunisdk.ngplugin.common.CommentListener
import com.netease.ntunisdk.ngplugin.common.CommentOperateDialog
import com.netease.ntunisdk.ngplugin.common.InputDialogHolder
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.MessageDialog
import com.netease.kol.util.NetworkConnectUtil
import com.netease.ntunisdk.ngplugin.common.OnClickHandler
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class TaskCommentDialog : BaseBottomSheetFragment(), CommentListener, FilePickHelper.OnFilesPickedListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommentDialogBinding
    private lateinit var viewmodel: CommentVM
    /**
     * Page of the comment list, counted from 1. The load-more listener increments it before each
     * loadComments call, and the list observer compares it with 1 to choose between replacing the
     * list and appending to it.
     */
    var page = 1
    /**
     * Passed unchanged to queryList on every load.
     */
    var sortMode = 0
    /**
     * When it is set before the view is created, the plain text input opens right after the first
     * load is requested.
     */
    var openOnStart = false
    /**
     * Receives the new comment count after a save, right after the sheet is dismissed.
     */
    private var integerCallback: ((Int) -> Unit)? = null
    /**
     * Invoked after each saved or deleted comment, before the sheet closes.
     */
    private var commentUpdateListener: (() -> Unit)? = null
    /**
     * Run first in onDestroyView, before the base class tears down the view.
     */
    private var onDestroyListener: (() -> Unit)? = null
    lateinit var mFilePickHelper: FilePickHelper
    /**
     * Holds the input dialog shown most recently; onFilesPicked checks whether it is visible.
     */
    private var commentDialog: InputDialogHolder? = null
    var fromPage: String? = null
    private var commentCount: Int = 0
    /**
     * -1 stands for a missing argument; onViewCreated dismisses the sheet when this or taskId is
     * still -1.
     */
    private var topicId: Long = -1L
    var taskId: Long = -1L
    private var topComment: CommentReplyBean? = null
    var gameId: String? = null
    var wordId: Long? = null
    /**
     * Opens an input dialog loaded with the first picked path, but only when no input dialog is
     * visible. At least one path is expected, since only paths[0] is read.
     */
    override fun onFilesPicked(paths: ArrayList<String>) {
        // The check "!= true" also covers a null holder, which is the case before any input dialog
        // has been made.
        if (commentDialog?.isVisible != true) {
            commentDialog = InputDialogHolder().apply {
                commentVM = viewmodel
                initialState = taskId.toInt()
                setSelectedIndex(topicId.toInt())
                imagePath = paths[0]
                draftText = fromPage
                hintText = gameId
                startTime = wordId ?: -1L
                show(this@TaskCommentDialog.childFragmentManager, "comment_dialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper gets the activity's result registry and is added as a lifecycle observer of
        // this fragment; picked files come back through onFilesPicked.
        mFilePickHelper = FilePickHelper(requireContext(), requireActivity().activityResultRegistry, this)
        lifecycle.addObserver(mFilePickHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the sheet attaches the returned root
        // itself.
        val inflate = CommentDialogBinding.inflate(inflater, container, false)
        binding = inflate
        return inflate.root
    }

    override fun onDestroyView() {
        // The destroy listener runs before super.onDestroyView, while binding still refers to the
        // current view.
        onDestroyListener?.invoke()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns 0 for a missing key, so the -1 fallbacks apply only when arguments is
        // null. When no work id was put, wordId stays null.
        fromPage = arguments?.getString(KEY_FROM)
         commentCount = arguments?.getInt(KEY_COMMENT_COUNT) ?: 0
         topicId = arguments?.getLong(KEY_TOPIC_ID) ?: -1L
         taskId = arguments?.getLong(KEY_TASK_ID) ?: -1L
         gameId = arguments?.getString(KEY_GAME_ID)//游戏Id
         wordId  = arguments?.takeIf { it.containsKey(KEY_WORD_ID) }?.getLong(KEY_WORD_ID)//：作品ID优秀作品、个人作品 id
        topComment = arguments?.getParcelable(KEY_TASK_TOP_COMMENT)//带进来的置顶评论
        // Arguments are null only when newInstance was bypassed. Then both ids fall back to -1 and
        // the sheet is dismissed.
        if(topicId == -1L || taskId == -1L){
            dismissAllowingStateLoss()
        }

        // Scoped to this fragment. The list, saves, deletes and every input dialog opened here
        // share this one CommentVM.
        viewmodel = ViewModelProvider(this)[CommentVM::class.java]
        // Only the two work pages replace the title; Activity_Detail and any other source keep the
        // title from the layout.
        if(fromPage =="Work_Detail"|| fromPage =="Excellent_Work_Detail"){
            binding.titleText.text = getString(R.string.tv_works_comment)
        }
        // Shows the count passed in at creation; only the save observer changes it afterwards.
        binding.countText.text = resources.getString(R.string.comment_count,commentCount.toString())
        binding.commentPageLoaderView.mLoadMoreListener = {
            page++
            loadComments()
        }
        // This fragment receives the reply, like, operate and delete taps from the list view.
        binding.commentPageLoaderView.setCommentCallback(this)
        viewmodel.commentList.observe(this) { response ->
            // page 1 tells the loader to replace its list instead of appending; an empty page is the end.
            binding.commentPageLoaderView.setLoadMoreData(response, page, page == 1)
            if (response.isEmpty()) binding.commentPageLoaderView.showNoMoreData()
        }
        // Failures from the view model are observed here but produce no visible change.
        viewmodel.failResult.observe(this) { }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Example: with commentCount 5, a save shows 6 and stores 6. 500 ms later it dismisses the
        // sheet and passes 6 to integerCallback.
        viewmodel.saveResult.observe(this) {
            commentUpdateListener?.invoke()
            // A saved comment adds one to the count.
            val count = commentCount + 1
            binding.countText.text = binding.root.context.resources.getString(
                R.string.comment_count, count.toString()
            )
            commentCount = count
            // The delay is posted on the root view, so the new count is visible briefly before the
            // sheet closes.
            binding.root.postDelayed({
                dismiss()
                integerCallback?.invoke(count)
            }, 500)
        }
        binding.submitButton.setOnClickListener {
            // The submit button opens the plain input. The emoji button and ivExpression open it
            // with showPager true.
            openCommentDialog(false)
        }
        binding.emojiButton.setOnClickListener {
            openCommentDialog(true)
        }
        binding.ivExpression.setOnSafeClickListener{
            openCommentDialog(true)
        }

        //更多按钮的弹窗
        binding.moreButton.setOnClickListener {
            // A guest only triggers login tracking with this page's title. A logged-in user gets a
            // confirm dialog whose confirm opens their own profile, passing 4 as the last
            // argument.
            if (!SettingsStore.isLoggedIn()) {
                ActionLogger.trackLoginPage(getPageTitle())
                return@setOnClickListener
            }
            var option: MessageDialog.Builder = MessageDialog.Builder(requireContext())
            option.titleText = getString(R.string.comment_tips_desc)
            option.contentText = getString(R.string.comment_tips_desc1)
            option.cancelText = getString(R.string.dialog_title_cancel)
            option.confirmText = getString(R.string.confirm)
            option.confirmListener = object : MessageDialog.ConfirmListener {
                override fun onConfirm() {
                    //跳转到个人主页并且定位截图管理
                    PersonalActivity.start(requireContext(), SettingsStore.getUserId(), null, 4)
                }

            }
            MessageDialog(option).show()

        }
        // On a fresh instance page is 1, so this first result replaces the list.
        loadComments()
        if (openOnStart) {
            openCommentDialog(false)
        }
    }

    override fun isCancelableOnTouchOutside() = true

    override fun getTopMargin(): Int = 120f.dpToPx().toInt()

    /**
     * Asks for the current page and sort, and sends topComment with every request. Results arrive
     * through commentList, not as a return value.
     */
    fun loadComments() {

        viewmodel.queryList(topicId.toInt(), page, sortMode,topComment, )
    }

    /**
     * 评论回复视图
     * @param commentId 评论id
     */
    fun openReplyDialog(commentId: Long, name: String?) {
        // Guests are sent to login tracking and get no dialog and no click event.
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage(getPageTitle())
            return
        }
        // Replaces the stored holder, so onFilesPicked later checks the visibility of this reply
        // dialog.
        commentDialog = InputDialogHolder().apply {
            commentVM = viewmodel
            initialState = taskId.toInt()
            setSelectedIndex(topicId.toInt())
            replyId = commentId
            // A null author name becomes an empty string.
            replyToName = name ?: ""
            draftText = fromPage
            hintText = gameId
            startTime = wordId ?: -1L
            show(this@TaskCommentDialog.childFragmentManager, "comment_dialog")
        }
        // Ids are sent as strings; a null gameId or wordId becomes "null" through toString.
        val ext  = hashMapOf<String, Any>("activity_id" to taskId.toString(),
            "comment_id" to commentId.toString(),
            "game_id" to gameId.toString())
        // The work id goes under a key chosen by the source page; Activity_Detail adds neither
        // key.
        if(fromPage == "Excellent_Work_Detail"){
            ext["excellent_work_id"]= wordId.toString()
        }
        if(fromPage == "Work_Detail"){
            ext["personal_work_id"]= wordId.toString()
        }
        KolUsage.trackButtonClick("点击评论区已有评论下【评论】","comment_comment",fromPage,ext)
    }

    /**
     * Opens a new comment, as opposed to a reply. showPager is true from the emoji buttons and
     * false from submit, openOnStart and the more-button flow.
     */
    fun openCommentDialog(showPager: Boolean) {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage(getPageTitle())
            return
        }
        commentDialog = InputDialogHolder().apply {
            commentVM = viewmodel
            initialState = taskId.toInt()
            setSelectedIndex(topicId.toInt())
            this.showPager = showPager
            draftText = fromPage
            hintText = gameId
            startTime = wordId ?: -1L
            show(this@TaskCommentDialog.childFragmentManager, "comment_dialog")
        }
    }

    /**
     * Used as the page name for login tracking; an unknown or null source gives an empty string.
     */
    fun getPageTitle(): String {
        return when (fromPage) {
            "Work_Detail" -> "作品详情页"
            "Excellent_Work_Detail" -> "优秀作品详情页"
            "Activity_Detail" -> "活动详情页"
            else -> ""
        }
    }

    /**
     * 评论操作弹窗：回复、举报
     */
    private fun showOperateDialog(
        userId: Long,
        userNickname: String?,
        commentId: Long,
        content: String?,
        hasPhoto: Boolean
    ) {
        // Any operate dialog already attached under this tag is removed first. commit is
        // asynchronous, so the removal and the new show run in the order they were queued.
        val oldDialog = childFragmentManager.findFragmentByTag("OperateCommentDialog")
        if (oldDialog != null) {
            childFragmentManager.beginTransaction().remove(oldDialog).commit()
        }
        // Null nickname or content become empty strings. The listener opens the reply input on
        // reply, ignores delete, and opens the report screen on report.
        CommentOperateDialog(
            userId,
            userNickname ?: "",
            commentId,
            content ?: "",
            hasPhoto,
            object : CommentOperateDialog.CommentActionListener {
                override fun onReply(commentId: Long, userNickname: String) {
                    openReplyDialog(commentId, userNickname)
                }

                override fun onDelete() {}

                override fun onReport(commentId: Long) {
                    if (SettingsStore.isLoggedIn()) {
                        // The report type follows the source page: Work_Detail gives 1,
                        // Excellent_Work_Detail gives 4, and Activity_Detail or anything else
                        // gives 0.
                        val type = when (fromPage) {
                            "Work_Detail" -> 1
                            "Excellent_Work_Detail" -> 4
                            else -> 0
                        }
                        val activity = requireActivity()
                        CommentReportActivity.Launcher.start(type, topicId, activity, commentId)
                    } else {
                        ActionLogger.trackLoginPage(getPageTitle())
                    }
                }
            }
        ).show(childFragmentManager, "OperateCommentDialog")
    }

    /**
     * Checks the network, then login, then asks for confirmation; only a confirm sends delComment
     * for this comment id.
     */
    override fun onLoadMore(commentId: Long) {
        if (!NetworkConnectUtil.existAvailableNetwork(context)) {
            NetworkConnectUtil.NoNetworkToast(context)
            return
        }
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage(getPageTitle())
            return
        }

        var option: MessageDialog.Builder = MessageDialog.Builder(requireContext())
        option.titleText = getString(R.string.msg_dlg_confirm_del_comment)
        option.contentText = getString(R.string.comment_msg_cant_resume)
        option.cancelText = getString(R.string.dialog_title_cancel)
        option.confirmText = getString(R.string.confirm_delete)
        option.confirmListener = object : MessageDialog.ConfirmListener {
            override fun onConfirm() {
                // On success the update listener runs, the row is removed from the list, and the
                // sheet closes 500 ms later.
                viewmodel.delComment(
                    replyId = commentId,
                    actionCallback = {
                        commentUpdateListener?.invoke()
                        //排除已删除置顶评论
                        if(commentId != topComment?.topCommentId){
                            binding.commentPageLoaderView.deleteComment(commentId)
                        }
                        binding.root.postDelayed({
                            dismiss()
                        }, 500)
                    },
                )
            }

        }
        MessageDialog(option).show()
    }

    /**
     * Opens the reply input addressed to the author of the sub-comment.
     */
    override fun onSubCommentReply(bean: CommentJsonBean.SubCommentsBean) {
        openReplyDialog(bean.id, bean.userNickname)
    }

    /**
     * Opens the operate dialog for a top-level comment, with its author, its text and whether it
     * has photos.
     */
    override fun onCommentReply(bean: CommentJsonBean) {
        showOperateDialog(bean.userId,
            bean.userNickname,
            bean.id,
            bean.content,
            !bean.photoWapUrls.isNullOrEmpty())

    }

    /**
     * Opens the same operate dialog as onCommentReply, with the sub-comment's fields.
     */
    override fun onSubCommentLike(bean: CommentJsonBean.SubCommentsBean) {
        showOperateDialog(bean.userId,
            bean.userNickname,
            bean.id,
            bean.content,
            !bean.photoWapUrls.isNullOrEmpty())
    }

    /**
     * Opens the reply input for this comment, in the same way as onSubCommentReply.
     */
    override fun onCommentLike(bean: CommentJsonBean) {
        openReplyDialog(bean.id, bean.userNickname)
    }

    /**
     * The network check comes first and login second; if either fails, no praise request is sent.
     */
    override fun onLikeChanged(position: Int, commentId: Long) {
        if (!NetworkConnectUtil.existAvailableNetwork(context)) {
            NetworkConnectUtil.NoNetworkToast(context)
            return
        }
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage(getPageTitle())
            return
        }
        viewmodel.updatePraiseInfo(
            topicId = topicId.toInt(),
            replyId = commentId,
            // position comes from the list callback; the row flips its praise state.
            actionCallback = { binding.commentPageLoaderView.togglePraise(position) },
            // A refused praise shows the server message and leaves the row unchanged.
            failCallback = { failure -> failure.errorMsg?.let { showToast(it) } }
        )
    }

    companion object Factory {
        const val KEY_FROM = "key_from"//来自页面：活动详情页Activity_Detail 优秀作品详情页Excellent_Work_Detail 个人作品详情页Work_Detail
        const val KEY_COMMENT_COUNT = "key_comment_count"
        const val KEY_TOPIC_ID = "key_topic_id"
        const val KEY_TASK_ID = "key_task_id"//活动任务Id
        const val KEY_TASK_TOP_COMMENT = "key_task_top_comment"//带进来的置顶评论
        const val KEY_GAME_ID = "key_game_id"//游戏Id
        const val KEY_WORD_ID = "key_word_id"//：作品ID优秀作品、个人作品 id
        /**
         * The ids are stored in arguments, while the three callbacks are kept only in fields of
         * this instance, not in the Bundle. newActivityDetailInstance calls this with the source
         * page set to Activity_Detail and wordId set to null.
         */
        fun newInstance(
            from: String?,
            commentCount: Int,
            topicId: Long,
            taskId: Long,
            topComment: CommentReplyBean?,
            integerCallback: ((Int) -> Unit)?,
            commentUpdateListener: () -> Unit,
            onDestroyListener: (() -> Unit)?,
            gameId: String?,
            wordId: Long?
        ) = TaskCommentDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_FROM, from)
                // Written every time, so the count read back in onViewCreated is never the 0
                // default when newInstance was used.
                putInt(KEY_COMMENT_COUNT, commentCount)
                putLong(KEY_TOPIC_ID, topicId)
                putLong(KEY_TASK_ID, taskId)//活动任务id
                // Optional values are written only when non-null; the reads in onViewCreated then
                // get null.
                topComment?.let { putParcelable(KEY_TASK_TOP_COMMENT, it) }//带进来的置顶评论
                gameId?.let { putString(KEY_GAME_ID, it) }//：游戏id
                wordId?.let { putLong(KEY_WORD_ID, it) }//作品id优秀作品、个人作品
            }
            this.integerCallback = integerCallback
            this.commentUpdateListener = commentUpdateListener
            this.onDestroyListener = onDestroyListener
        }

        //活动详情页
        fun newActivityDetailInstance(
            commentCount: Int,
            topicId: Long,
            taskId: Long,
            topComment: CommentReplyBean? = null,
            integerCallback: ((Int) -> Unit)?,
            commentUpdateListener: () -> Unit,
            onDestroyListener: (() -> Unit)? = null,
            gameId: String? = null
        ) = newInstance(
            from="Activity_Detail",
            commentCount = commentCount,
            topicId = topicId,
            taskId = taskId,
            topComment = topComment,
            integerCallback = integerCallback,
            commentUpdateListener = commentUpdateListener,
            onDestroyListener = onDestroyListener,
            gameId = gameId,
            wordId = null
        )
    }
}
