/*
 * Shows a bottom sheet for one writing material, with its comments, its comment, favorite and
 * download counts, and action buttons that forward to a CommentActionListener. onCreateView binds
 * the layout views into a MaterialCommentDialogBinding. onViewCreated creates the CommentVM, fills
 * in the counts, wires the clicks and observers and requests the first page. Paging lives in page:
 * each commentList emission hands its data to the comment view and then advances page, and a
 * successful save resets page to 1 and reloads. Comment callbacks from the list run network and
 * login checks before opening a confirmation, operate or reply dialog.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.activity.report.CommentReportActivity
import com.netease.kol.view.comment.CommentPageLoaderView
import com.netease.kol.viewmodel.CommentVM
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CommentListener
import com.netease.ntunisdk.ngplugin.common.CommentOperateDialog
import com.netease.ntunisdk.ngplugin.common.InputDialogHolder
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.MaterialCommentDialogBinding
import com.netease.ntunisdk.ngplugin.common.MessageDialog
import com.netease.kol.util.NetworkConnectUtil
import com.netease.ntunisdk.ngplugin.common.SettingsStore

/**
 * Must be shown from a MaterialDetailActivity, because onViewCreated casts its activity to that
 * type to format the counts.
 */
class MaterialCommentDialog(
    val material : WritingMaterialResponse.WritingMaterials,
    val materialId : Long,
    private val replyBean: CommentReplyBean?,
    listener: CommentActionListener,
    private val onDismiss: (() -> Unit)?,
) : BaseBottomSheetFragment(), CommentListener {

    val listener: CommentActionListener = listener

    private lateinit var binding : MaterialCommentDialogBinding
    lateinit var viewmodel : CommentVM

    /**
     * Asks for the page held in page, for the material's topicId. The result arrives later through
     * commentList, whose observer advances page, so a second call before that result arrives
     * requests the same page again. offset is never changed in this class and stays 0.
     */
    fun loadComments() {
        viewmodel.queryList(material.topicId,page, offset, replyBean)
    }

    /**
     * onDismiss runs before the superclass tears down the view, so it fires whenever the view is
     * destroyed, not only when the user closes the sheet.
     */
    override fun onDestroyView() {
        onDismiss?.invoke()
        super.onDestroyView()
    }

    override fun isCancelableOnTouchOutside() = true

    /**
     * Next page to request, starting at 1. While it is 1, the next result replaces the list
     * instead of being appended.
     */
    var page = 1
    private var offset = 0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the comment data lives only as long as the
        // dialog.
        viewmodel = ViewModelProvider(this).get(CommentVM::class.java)

        val countText = resources.getString(
            R.string.string_00cc,
            material.commentCount.toString()
        )
        binding.commentCountText.text = countText

        // Only favor == 1 shows the filled icon. Any other value shows the plain one.
        if (material.favor == 1) {
            binding.likeIcon.setImageResource(R.mipmap.material_detail_like2)
        }else{
            binding.likeIcon.setImageResource(R.mipmap.material_detail_like)
        }
        // A count of 0 hides the label, 42 shows "42", and 150 shows "99+".
        if (material.favoriteCount > 0){
            binding.tvLikeNum.visibility = View.VISIBLE
            if (material.favoriteCount > 99){
                binding.tvLikeNum.text = "99+"
            }else{
                binding.tvLikeNum.text = material.favoriteCount.toString()
            }
        }else{
            binding.tvLikeNum.visibility = View.GONE
        }
        (activity as MaterialDetailActivity).setCountText(binding.tvLikeNum,material.favoriteCount)
        (activity as MaterialDetailActivity).setCountText(binding.tvDownNum,material.downloadCount)
        // Scrolling to the end of the list requests whatever page currently holds.
        binding.commentView.mLoadMoreListener = {
            loadComments()
        }
        binding.commentView.setCommentCallback(this)
        // page is read before it is incremented. The first emission, with page 1, is a refresh and
        // page then becomes 2, so the next load-more asks for page 2 and appends.
        viewmodel.commentList.observe(this) {
            val isRefresh = page == 1
            binding.commentView.setLoadMoreData(it, page, isRefresh)
            page ++
        }
        viewmodel.failResult.observe(this) {
        }
        // Tapping the input bar starts a top-level comment: replyId 0 and no name to reply to.
        binding.commentLayout.setOnClickListener { showReplyDialog(0,null) }
        // After a save, page returns to 1 so that the reload replaces the list instead of
        // appending to it.
        viewmodel.saveResult.observe(this) {
            page = 1
            loadComments()
        }
        // These bottom actions are not handled here. Each one forwards to the caller's listener.
        binding.likeLayout.setOnClickListener {
            listener.onRefresh()
        }
        binding.downloadLayout.setOnClickListener {
            listener.onBack()
        }
        binding.likeIcon.setOnClickListener {
            listener.onBack()
        }
        binding.shareLayout.setOnClickListener {
            listener.onSelect(0)
        }
        // The first page is requested only after all observers are registered, so its result is
        // not missed.
        loadComments()
    }

    /**
     * Returns 120dp converted to pixels as the sheet's top margin.
     */
    override fun getTopMargin(): Int {
        return 120f.dpToPx().toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required view is looked up in turn. The first one that is missing leaves run early,
        // which skips the binding assignment and reaches the throw below.
        val view = inflater.inflate(R.layout.layout_material_comment_dialog, container, false)
        // id of the view that is looked up last; reported when it is missing
        var missingId = R.id.id_0371
        run {
            val shareLayout = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.id_0388
            val likeIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.id_04ef
            // This view must exist, but it is not kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.rvComment
            val commentView = ViewBindings.findChildViewById<CommentPageLoaderView>(view, missingId) ?: return@run
            missingId = R.id.task_discuss_tv
            val commentCountText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0b61
            val commentLayout = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0b8c
            val tvDownNum = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0bce
            val tvLikeNum = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0be8
            val downloadLayout = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0bf1
            val infoText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0c1a
            val likeLayout = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // binding is assigned only on this path, so onViewCreated and every handler depend on
            // onCreateView having succeeded.
            binding = MaterialCommentDialogBinding(
                view as LinearLayout,
                shareLayout,
                likeIcon,
                commentView,
                commentCountText,
                commentLayout,
                tvDownNum,
                tvLikeNum,
                downloadLayout,
                infoText,
                likeLayout
            )
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * After the network and login checks, shows a MessageDialog whose confirm button runs
     * MaterialCommentDeleteCallback with this dialog and the given commentId.
     */
    override fun onLoadMore(commentId: Long) {
        if (!NetworkConnectUtil.existAvailableNetwork(context)) {
            NetworkConnectUtil.NoNetworkToast(context)
            return
        }
        // Without a login, the request goes to ActionLogger.trackLoginPage and the action is
        // dropped, so the user must tap again afterwards.
        if (!SettingsStore.isLoggedIn()){
            ActionLogger.trackLoginPage("\u7d20\u6750\u8be6\u60c5\u9875")
            return
        }

        val builder = MessageDialog.Builder(requireContext()).apply {
            titleText = getString(R.string.string_0b6c)
            contentText = getString(R.string.string_0112)
            cancelText = getString(R.string.string_05db)
            confirmText = getString(R.string.string_0648)
            confirmListener = MaterialCommentDeleteCallback(this@MaterialCommentDialog, commentId)
        }
        MessageDialog(builder).show()
    }


    override fun onLikeChanged(
        position: Int,
        commentId: Long
    ) {
        if (!NetworkConnectUtil.existAvailableNetwork(context)) {
            NetworkConnectUtil.NoNetworkToast(context)
            return
        }
        if (!SettingsStore.isLoggedIn()){
            ActionLogger.trackLoginPage("\u7d20\u6750\u8be6\u60c5\u9875")
            return
        }
        // The row at position is toggled only through the callback passed to updatePraiseInfo, so
        // the list changes when the view model invokes that callback and not right away.
        viewmodel.updatePraiseInfo(material.topicId, commentId, { binding.commentView.togglePraise(position) })
    }

    /**
     * Both like callbacks, this one and onCommentLike, open the operate menu for the tapped item.
     * They pass its author's id and nickname, its own id and text, and whether it has photos.
     */
    override fun onSubCommentLike(subComment: CommentJsonBean.SubCommentsBean) {
        showOperateDialog(
            subComment.userId,
            subComment.userNickname,
            subComment.id,
            subComment.content,
            !subComment.photoWapUrls.isNullOrEmpty(),
        )
    }

    override fun onCommentLike(comment: CommentJsonBean) {
        showOperateDialog(
            comment.userId,
            comment.userNickname,
            comment.id,
            comment.content,
            !comment.photoWapUrls.isNullOrEmpty(),
        )
    }

    override fun onCommentReply(comment: CommentJsonBean) {
        showReplyDialog(comment.id, comment.userNickname)
    }


    override fun onSubCommentReply(subComment: CommentJsonBean.SubCommentsBean) {
        showReplyDialog(subComment.id, subComment.userNickname)
    }

    /**
     * replyId is 0 for a new top-level comment and otherwise holds the id of the target. The input
     * dialog receives this same CommentVM, so a save made through it reaches the saveResult
     * observer here and reloads from page 1.
     */
    private fun showReplyDialog(replyId: Long, replyToName: String?) {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("\u7d20\u6750\u8be6\u60c5\u9875")
            return
        }
        val dialog = InputDialogHolder()
        dialog.commentVM = viewmodel
        // toInt keeps only the low 32 bits of materialId. For example, 4294967297 becomes 1.
        dialog.initialState = materialId.toInt()
        dialog.setSelectedIndex(material.topicId)
        dialog.replyId = replyId
        // A null name, as in the top-level case, becomes an empty string.
        dialog.replyToName = replyToName ?: ""
        dialog.draftText = "Creation_Material_Detail"
        dialog.hintText = material.gameId
        dialog.show(childFragmentManager, "comment_dialog")

        // The click is tracked after the dialog is shown, with replyId sent as comment_id (0 for a
        // new comment).
        KolUsage.trackButtonClick(
            "\u70b9\u51fb\u8bc4\u8bba\u533a\u5df2\u6709\u8bc4\u8bba\u4e0b\u3010\u8bc4\u8bba\u3011",
            "comment_comment",
            "Creation_Material_Detail",
            other = mapOf(
                "material_id" to materialId.toString(),
                "comment_id"  to replyId.toString(),
                "game_id" to material.gameId
            )
        )
    }

    /**
     * replyId carries the author's user id into commentAuthorId. onReply below passes the user id
     * it receives to showReplyDialog as the reply target.
     */
    private fun showOperateDialog(
        replyId: Long,
        replyToName: String?,
        commentId: Long,
        content: String?,
        hasPic: Boolean,
    ) {

        // Any operate dialog still attached under this tag is removed first, so that at most one
        // is requested at a time.
        val oldDialog = childFragmentManager.findFragmentByTag("OperateCommentDialog")
        oldDialog?.let {
            childFragmentManager.beginTransaction()
                .remove(it).commit()
        }

        val dialog = CommentOperateDialog(
            commentAuthorId = replyId,
            commentAuthorName = replyToName ?: "",
            commentId = commentId,
            commentContent = content ?: "",
            hasComment = hasPic,
            actionListener = object : CommentOperateDialog.CommentActionListener {
                override fun onReply(
                    userId: Long,
                    userNickname: String,
                ) {
                    showReplyDialog(userId, userNickname)
                }

                override fun onDelete() {

                }

                // When logged in, opens the report screen with the constant 3, the material's
                // topicId and the reported commentId. Otherwise only the login tracking runs.
                override fun onReport(commentId: Long) {
                    if (SettingsStore.isLoggedIn()) {
                        val launcher = CommentReportActivity.Launcher
                        launcher.start(
                            3,
                            material.topicId.toLong(),
                            requireActivity(),
                            commentId
                        )
                    } else {
                        ActionLogger.trackLoginPage("\u7d20\u6750\u8be6\u60c5\u9875")
                    }
                }
            }
        )

        dialog.show(childFragmentManager, "OperateCommentDialog")
    }

    /**
     * Implemented by the caller. In this sheet, the like area calls onRefresh, the download area
     * and the like icon call onBack, and share calls onSelect(0).
     */
    interface CommentActionListener{
        fun onRefresh()
        fun onBack()
        fun onSelect(position: Int)
    }

}
