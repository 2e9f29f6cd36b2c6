/*
 * Bottom-sheet dialog that offers copy, reply, report, delete and cancel actions for one comment.
 * onCreateView inflates the layout and binds its required views into a CommentOperateBinding.
 * onViewCreated then fills that binding: it shows a preview line of the comment and hides report
 * or reveals delete depending on whether the current user wrote the comment or isAdmin is true.
 * Each button tap goes to a click-handler object built from this dialog and an integer, and
 * actionListener is held as a public property.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.R

class CommentOperateDialog @JvmOverloads constructor(
    val commentAuthorId: Long,
    val commentAuthorName: String,
    val commentId: Long,
    val commentContent: String,
    val hasComment: Boolean,
    val actionListener: CommentActionListener,
    val isAdmin: Boolean = false
) : BottomSheetFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommentOperateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val root = inflater.inflate(R.layout.dialog_operate_comment, container, false)
        // id always holds the ID of the view being looked up, so when a lookup fails the message
        // at the end names that view.
        var id = R.id.deleteLine
        // Each lookup runs only if every earlier one found its view; the first null drops straight
        // to the exception.
        val deleteLine = ViewBindings.findChildViewById<View>(root, id)
        if (deleteLine != null) {
            id = R.id.reportLine
            val reportLine = ViewBindings.findChildViewById<View>(root, id)
            if (reportLine != null) {
                id = R.id.tvCancel
                val tvCancel = ViewBindings.findChildViewById<TextView>(root, id)
                if (tvCancel != null) {
                    id = R.id.tvComment
                    val tvComment = ViewBindings.findChildViewById<TextView>(root, id)
                    if (tvComment != null) {
                        id = R.id.tvCopy
                        val tvCopy = ViewBindings.findChildViewById<TextView>(root, id)
                        if (tvCopy != null) {
                            id = R.id.tvDelete
                            val tvDelete = ViewBindings.findChildViewById<TextView>(root, id)
                            if (tvDelete != null) {
                                id = R.id.tvReply
                                val tvReply = ViewBindings.findChildViewById<TextView>(root, id)
                                if (tvReply != null) {
                                    id = R.id.tvReport
                                    val tvReport = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (tvReport != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        val layout = root as LinearLayout
                                        binding = CommentOperateBinding(
                                            layout, deleteLine, reportLine, tvCancel, tvComment, tvCopy,
                                            tvDelete, tvReply, tvReport
                                        )
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvCopy is missing, id is still
        // R.id.tvCopy and its resource name goes into the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds "@name:content". With name "A" and content "hi" the text is "@A:hi"; when
        // hasComment is true, the str_comment_reply_picture string goes between the colon and the
        // content.
        val builder = StringBuilder("@")
        builder.append(commentAuthorName).append(":")
        if (hasComment) {
            builder.append(getString(R.string.str_comment_reply_picture))
        }
        builder.append(commentContent)

        // tvComment shows the spanned result, not the raw builder string.
        val spannedContent = EmojiLinkHelper.buildLinkedText(
            14,
            builder.toString(),
            false
        )

        binding.tvComment.text = spannedContent

        val authorId = SettingsStore.getUserId()

        // Authors cannot report their own comment, so both the report button and its divider are
        // removed from the layout.
        if (commentAuthorId == authorId) {
            binding.tvReport.visibility = View.GONE
            binding.reportLine.visibility = View.GONE
        }

        // Delete and its divider are shown when the author is the current user or isAdmin is
        // true; otherwise their layout visibility stands.
        if (commentAuthorId == SettingsStore.getUserId() || isAdmin) {
            binding.deleteLine.visibility = View.VISIBLE
            binding.tvDelete.visibility = View.VISIBLE
        }

        // Each listener receives this dialog and an integer; what the integers select is defined
        // in those listener classes.
        binding.tvCopy.setOnClickListener(TipClickListener(this, 19))
        binding.tvReply.setOnClickListener(ClickDispatcher4(this, 18))
        binding.tvReport.setOnClickListener(ClickDispatcher6(this, 17))
        binding.tvDelete.setOnClickListener(ViewActionListener(this, 18))
        binding.tvCancel.setOnClickListener(ClickDispatcher(this, 23))
    }

    /**
     * Callbacks the host passes in as actionListener; onReport and onReply carry the comment ID,
     * and onReply also carries the content.
     */
    interface CommentActionListener {
        fun onReport(commentId: Long)
        fun onDelete()
        fun onReply(commentId: Long, content: String)
    }
}
