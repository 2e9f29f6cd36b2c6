/*
 * Feeds a RecyclerView of message-center interaction entries. Each data item becomes a message
 * row, or a placeholder row when its id is -1, and one extra footer row follows the data.
 * getItemViewType picks the row kind from the position, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it after checking the holder's class. onItemClickListener and
 * footerHidden are read at bind time, so changes to them reach only rows bound afterwards.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean
import com.netease.kolcommon.ext.dpToPx

@StabilityInferred(parameters = 0)
class MsgCenterInteractiveAdapter : BaseListAdapter<MsgCenterInteractiveItemBean>() {
    private val VIEW_TYPE_MESSAGE = 100
    private val VIEW_TYPE_FOOTER = 101
    private val VIEW_TYPE_PLACEHOLDER = 102
    /**
     * Called with the bound item when a message row's root is clicked; nothing happens while it is
     * null.
     */
    var onItemClickListener: ((item: MsgCenterInteractiveItemBean) -> Unit)? = null
    /**
     * Only collapses the footer's root layout; the footer row still counts in getItemCount.
     */
    var footerHidden = false

    /**
     * Always one more than the data. With 3 items the count is 4 and position 3 is the footer.
     * With no data the count is 1, and that single row is typed as a message but left unbound.
     */
    override fun getItemCount(): Int {
        return getDataCount() + 1
    }

    /**
     * The data-count guards keep an empty list from indexing items, so its single row at position
     * 0 falls through to VIEW_TYPE_MESSAGE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getDataCount() > 0 && position == getDataCount()) {
            VIEW_TYPE_FOOTER
        } else if (getDataCount() > 0 && items[position].id == -1L) {
            VIEW_TYPE_PLACEHOLDER
        } else {
            VIEW_TYPE_MESSAGE
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // An empty list binds nothing, so its single row keeps the views as inflated.
        if (getDataCount() <= 0) return
        if (holder is MessageViewHolder) {
            val item = items[position]
            val binding = holder.binding
            val resources = binding.root.resources

            ImageLoader.loadDefaultPortrait(binding.ivIcon, item.replyIconUrl.orEmpty())

            // Visibility is set in both branches because holders are recycled, and a previous item
            // may have left the cover hidden or shown.
            val imageHidden = item.coverWebUrl.isNullOrEmpty()
            binding.ivCover.let {
                if (imageHidden) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    // Rounds the cover's corners with a 4dp radius converted to pixels.
                    ImageLoader.loadRoundedImage(it, item.coverWebUrl, dpToPx(4f).toInt())
                }
            }
            binding.tvNickname.text = item.replyNickname
            binding.tvTime.text = item.createTimeStr

            // With these defaults, a messageType or source type not matched below shows a blank
            // title and hides the content row.
            var title = ""
            var content: String? = ""
            when (item.messageType) {
                1 -> {
                    when (item.messageSourceType) {
                        0 -> {
                            if (item.busType != 17 && item.busType != 19) {
                                val hintArray =
                                    resources.getStringArray(R.array.str_msg_comment_hint)
                                // busType indexes the hint array only when it is non-null and
                                // below the array size; otherwise title and content stay empty.
                                // Example: busType 2 with a five-entry array picks the third hint.
                                if (item.busType != null && item.busType!! < hintArray.size) {
                                    title = hintArray[item.busType!!]
                                    content = item.content ?: ""
                                }
                            } else {
                                // busType 17 and 19 skip the array: 17 gives the pass text and 19
                                // the reject text.
                                title =
                                    if (item.busType == 17) resources.getString(R.string.community_auth_pass_text)
                                    else resources.getString(R.string.community_auth_reject_text)
                                content = item.content ?: ""
                            }
                        }
                        1 -> {
                            title = resources.getString(R.string.str_msg_reply_comment_hint)
                            content = item.replyContent
                        }
                    }
                }

                2 -> {
                    when (item.messageSourceType) {
                        0 -> {
                            if (item.busType != 17 && item.busType != 18 && item.busType != 19) {
                                val hintArray =
                                    resources.getStringArray(R.array.str_msg_pac_hint)
                                if (item.busType != null && item.busType!! < hintArray.size) {
                                    // The hint is a format string filled with item.content, while
                                    // content stays empty, so these rows show a title only.
                                    // Example: busType 3 fills hintArray[3] with the content text.
                                    title = String.format(hintArray[item.busType!!], item.content)
                                }
                            } else {
                                // Only 17, 18 and 19 reach this branch, so the else covers 19.
                                title = when (item.busType) {
                                    17 -> resources.getString(R.string.str_like_for_idea)
                                    18 -> resources.getString(R.string.str_like_for_question)
                                    else -> resources.getString(R.string.str_like_for_answer)
                                }
                                content = item.content ?: ""
                            }

                        }
                        1 -> {
                            title = resources.getString(R.string.str_msg_like_reply_comment_hint)
                            content = item.replyContent
                        }
                    }
                }

                // Quotes the content inside the title and leaves content empty, which hides the
                // content row.
                3 -> {
                    title = resources.getString(R.string.community_reply_comment_text_2) +
                            "\"" + (item.content ?: "") + "\""
                }

                5 -> {
                    title = resources.getString(R.string.str_msg_answer_question_hint)
                    content = item.content
                }
            }
            binding.tvTitle.text = title

            // Emptiness is tested before the source status, so a status text can only replace a
            // non-empty content line.
            val contentHidden = content.isNullOrEmpty()
            binding.root.apply {
                binding.tvContent.let {
                    if (contentHidden) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        // messageSourceStatus 1 replaces the real content with a status text
                        // chosen by busTargetStatus (1, 2 or any other value), shown in the
                        // state_loss color.
                        if (item.messageSourceStatus == 1) {
                            when (item.busTargetStatus) {
                                1 -> binding.tvContent.text =
                                    resources.getString(R.string.medal_union_buy_review_text)
                                2 -> binding.tvContent.text =
                                    resources.getString(R.string.community_post_delete_desc1)
                                else -> binding.tvContent.text =
                                    resources.getString(R.string.community_draft_reject_desc)
                            }
                            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.state_loss))
                        } else {
                            // content is non-null here because contentHidden was false. The text
                            // color is set in both branches because a recycled row may still carry
                            // the other color.
                            binding.tvContent.text = EmojiLinkHelper.buildLinkedText(
                                16,
                                content!!,
                                false
                            )
                            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                        }
                    }
                }

                // The listener captures this position's item; rebinding the row replaces it with
                // the current item.
                setOnClickListener { onItemClickListener?.invoke(item) }
            }
        } else if (holder is BindingViewHolder) {
            val binding = holder.binding
            val resources = binding.root.resources
            val textColor = resources.getColor(R.color.text_primary)
            binding.hintText.run {
                setTextColor(textColor)
                text =
                    resources.getString(R.string.community_interactive_coming_text)
            }
        } else if (holder is ViewBindingHolder) {
            // The footer always shows the fixed no-more text, and footerHidden collapses its root
            // layout.
            val binding = holder.binding
            val resources = binding.root.resources
            val textColor = resources.getColor(R.color.text_primary)
            binding.noMoreText.run {
                setTextColor(textColor)
                text =
                    resources.getString(R.string.community_bottom_nomore_text)
            }
            binding.rootLayout.visibility = if (footerHidden) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            VIEW_TYPE_MESSAGE -> {
                // Inflated without attaching to parent; each required child is then looked up by
                // id before the binding is built.
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.msg_item, parent, false)
                // Bind the item views one by one; the first missing view is reported by name
                var missingId = R.id.iv_cover
                val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
                if (ivCover != null) {
                    // missingId is advanced before each lookup, so when a lookup returns null it
                    // already holds that view's id for the exception below.
                    missingId = com.netease.mpay.R.id.iv_icon
                    val ivIcon = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_icon)
                    if (ivIcon != null) {
                        missingId = com.king.view.viewfinderview.R.id.line
                        // The line view must exist, but it is not kept in MsgItemBinding.
                        if (ViewBindings.findChildViewById<View>(view, com.king.view.viewfinderview.R.id.line) != null) {
                            missingId = com.netease.mpay.R.id.tv_content
                            val tvContent = ViewBindings.findChildViewById<TextView>(
                                view,
                                com.netease.mpay.R.id.tv_content
                            )
                            if (tvContent != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                if (tvTitle != null) {
                                    missingId = R.id.tv_time
                                    val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                                    if (tvTime != null) {
                                        missingId = R.id.tv_nickname
                                        val tvNickname = ViewBindings.findChildViewById<TextView>(view, R.id.tv_nickname)
                                        if (tvNickname != null) {
                                            // Reached only when all seven lookups succeed; the
                                            // root view must be a LinearLayout for this cast.
                                            return MessageViewHolder(
                                                MsgItemBinding(
                                                    view as LinearLayout,
                                                    ivCover,
                                                    ivIcon,
                                                    tvContent,
                                                    tvTitle,
                                                    tvTime,
                                                    tvNickname
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls through to here, and creation fails with the resource name
                // of the view that was missing.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Placeholder rows get the holder that onBindViewHolder recognizes as
            // BindingViewHolder; every other type, which is the footer, gets ViewBindingHolder.
            VIEW_TYPE_PLACEHOLDER -> BindingViewHolder(
                ItemBottomHintTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            else -> ViewBindingHolder(
                ItemBottomNoMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    /**
     * Keeps the binding typed so that onBindViewHolder can reach the MsgItemBinding views after
     * its class check.
     */
    @StabilityInferred(parameters = 0)
    class MessageViewHolder(val binding: MsgItemBinding) : BaseVH(binding)

}
