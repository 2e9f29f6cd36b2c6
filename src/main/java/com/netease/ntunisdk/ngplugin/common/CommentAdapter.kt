/*
 * Binds a mixed list of top-level comments, sub-comments and other items to three row layouts in a
 * RecyclerView. getItemViewType picks the layout from each item's runtime class, and
 * onCreateViewHolder inflates the matching binding. The full onBindViewHolder fills every field
 * and wires the taps to itemListener. The payload overload refreshes only the like icon and count
 * when a PraisePayload arrives. itemListener is read only inside click and long-click handlers, so
 * it must be assigned before the first tap on any bound row.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.CommentJsonBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality

/**
 * Items are held as Any so comments, sub-comments and other rows can share one list. Their order
 * in items is the on-screen order.
 */
class CommentAdapter() : BaseListAdapter<Any>() {

    /**
     * The three view types must stay distinct, since onCreateViewHolder and getItemViewType
     * compare against them to choose a layout.
     */
    val TYPE_COMMENT = 101
    val TYPE_SUB_COMMENT = 102
    val TYPE_OTHER = 103
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
     * That happens only once a handler fires, not during binding.
     */
    lateinit var itemListener: CommentListener

    /**
     * Any item that is neither a comment nor a sub-comment falls to TYPE_OTHER and gets the empty
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is CommentJsonBean) TYPE_COMMENT
        else if (item is CommentJsonBean.SubCommentsBean) TYPE_SUB_COMMENT
        else TYPE_OTHER
    }

    /**
     * The cast of items[position] is sound only because the holder type was chosen from the same
     * item's class in getItemViewType.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vh = holder as BaseVH
        if (vh is CommentViewHolder) {
            val bean = items[position] as CommentJsonBean
            val binding = vh.binding
            val context = binding.root.context
            // Clearing the flag makes the highlight play once. Later rebinds of a recycled holder
            // take the else branch and reset the background.
            if (bean.needHighLight) {
                bean.needHighLight = false
                binding.highlightView.postDelayed({
                    // Each animator scales up to 1.2 over 200 ms and reverses once, so the pulse
                    // starts at 500 ms and ends near 900 ms. The background reset posted at 1500
                    // ms comes after it.
                    ObjectAnimator.ofFloat(vh.binding.highlightView, "scaleX", 1f, 1.2f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                    }.start()
                    ObjectAnimator.ofFloat(vh.binding.highlightView, "scaleY", 1f, 1.2f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                    }.start()
                }, 500);
                // 恢复为透明色
                binding.highlightView.postDelayed({
                    vh.binding.highlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                }, 1500)
            } else {
                binding.highlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
            // A negative userId shows the blank level placeholder. The nickname and avatar taps
            // below also do nothing for such users.
            val needShowLevelIcon = bean.userId >= 0
            if (!needShowLevelIcon) {
                binding.levelIcon.setImageResource(R.drawable.level_empty_size)
            } else {
                UrlNavigator.setLevelIcon(binding.levelIcon, bean.level)
            }
            // A row shows as liked only when praise is 1 and the count is positive. For example,
            // praise 1 with count 0 is drawn unliked.
            val originPraiseState = bean.praise
            if (originPraiseState == 1 && bean.praiseNumber > 0) {
                binding.praiseAnimation.progress = 1f
                binding.praiseCountText.setTextColor(ContextCompat.getColor(context, R.color.color_h1))
            } else {
                binding.praiseAnimation.progress = 0f
                binding.praiseCountText.setTextColor(ContextCompat.getColor(context, R.color.color_s1))
            }
            // The callback reports the row's position at the tap, as rows inserted above it by
            // an expand are not rebound.
            val likeClick = { it: View ->
                itemListener.onLikeChanged(holder.bindingAdapterPosition, bean.id)
            }
            // The handler receives the id and the holder position at tap time, not the position
            // captured at bind.
            binding.likeClickView.setOnClickListener(DebouncedClickListener(likeClick))

            // A null or empty icon URL falls back to the default avatar. Otherwise the URL is
            // passed with 32 dp converted to pixels.
            if (bean.iconUrl == null || bean.iconUrl == "") {
                binding.avatarImage.setImageResource(R.drawable.default_avatar)
            } else {
                val avatarIcon = withWebpQuality(32f.dpToPx().toInt(), bean.iconUrl)
                Glide.with(context).load(avatarIcon).placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar).into(binding.avatarImage)
            }

            // 头像框
            if (bean.avatarFrame.isNullOrEmpty()) {
                // Clearing the drawable keeps a recycled row from showing the frame of a
                // previously bound comment.
                binding.avatarFrameView.setImageDrawable(null)
                binding.avatarFrameView.visibility = View.GONE
            } else {
                UrlOpener.loadImage(context, withWebpQuality(42f.dpToPx().toInt(), bean.avatarFrame), binding.avatarFrameView)
                binding.avatarFrameView.visibility = View.VISIBLE
            }
            binding.nicknameText.text = bean.userNickname
            // Zero counts display a single space rather than "0".
            binding.praiseCountText.text = if (bean.praiseNumber > 0) bean.praiseNumber.toString() else " "
            binding.commentCountText.text = bean.commentCount.toString()
            binding.timeText.text = SourceBuffers.formatDateMinute(bean.createTime)
            val currentUid = SettingsStore.getUserId()
            // The delete control is shown only when the comment's author id equals the stored
            // current user id.
            val visibility = if (bean.userId == currentUid) View.VISIBLE else View.GONE
            binding.deleteView.visibility = visibility
            binding.deleteView.setOnClickListener(DebouncedClickListener {
                itemListener.onLoadMore(bean.id)
            })

            val photoArr = bean.photoWapUrls
            // Only the first photo is loaded into the row. Tapping it opens the preview over the
            // whole list, starting at index 0.
            if (photoArr != null && photoArr.size > 0) {
                val imageUrl = withWebpQuality(170f.dpToPx().toInt(), photoArr[0])
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(R.drawable.bg_placeholder)
                        .into(binding.photoView)
                binding.photoView.visibility = View.VISIBLE
                binding.photoView.setOnClickListener(DebouncedClickListener {
                    ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(photoArr).start()
                })
            } else {
                binding.photoView.visibility = View.GONE
            }
            // Tapping anywhere on the row outside child views with their own listeners reports the
            // comment to onCommentLike.
            binding.root.setOnClickListener {
                itemListener.onCommentLike(bean)
            }
            binding.contentText.setOnClickListener {
                itemListener.onCommentReply(bean)
            }

            val contentSpan = EmojiLinkHelper.buildLinkedText(20, bean.content, false)
            binding.contentText.text = contentSpan
            // setMovementMethod can make the TextView focusable, so isFocusable is reset to false
            // after it. Swapping these two lines would undo that.
            binding.contentText.movementMethod = LinkMovementMethod.getInstance()
            binding.contentText.isFocusable = false
            // Returning false leaves the long press unconsumed, so the framework may still deliver
            // the click to onCommentReply on release.
            binding.contentText.setOnLongClickListener {
                itemListener.onCommentLike(bean)
                false
            }
            binding.nicknameText.setOnClickListener(DebouncedClickListener {
                // Profile navigation is skipped for negative user ids, matching the level-icon
                // rule above.
                if (bean.userId >= 0) PersonalActivity.start(context, bean.userId, null, 0)
            })
            binding.avatarImage.setOnClickListener(DebouncedClickListener {
                if (bean.userId >= 0) PersonalActivity.start(context, bean.userId, null, 0)
            })

        } else if (vh is SubCommentViewHolder) {
            // The sub-comment branch mirrors the comment branch, with its own differences in
            // fallbacks, highlight order and click targets.
            val data = items[position] as CommentJsonBean.SubCommentsBean
            val binding = vh.binding
            val context = binding.root.context

            // 处理点赞状态
            val originPraiseState = data.praise
            if (originPraiseState == 1 && data.praiseNumber > 0) {
                binding.praiseAnimation.progress = 1f
                binding.praiseCountText.setTextColor(ContextCompat.getColor(context, R.color.color_h1))
            } else {
                binding.praiseAnimation.progress = 0f
                binding.praiseCountText.setTextColor(ContextCompat.getColor(context, R.color.color_s1))
            }

            // Same one-shot highlight as top-level comments: scale pulse at 500 ms, transparent
            // background at 1500 ms.
            if (data.needHighLight) {
                data.needHighLight = false
                binding.highlightView.postDelayed({
                    ObjectAnimator.ofFloat(vh.binding.highlightView, "scaleX", 1f, 1.2f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                    }.start()
                    ObjectAnimator.ofFloat(vh.binding.highlightView, "scaleY", 1f, 1.2f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                    }.start()
                }, 500)
                // 恢复为透明色
                binding.highlightView.postDelayed({
                    vh.binding.highlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                }, 1500)
            } else {
                binding.highlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
            // showExpand on the sub-comment decides whether this row carries the expand control.
            val visibility = if (data.showExpand) View.VISIBLE else View.GONE
            binding.expandView.visibility = visibility
            binding.expandView.setOnClickListener(DebouncedClickListener {
                // The position is read when the tap happens, so rows inserted above since binding
                // are accounted for.
                CommentClickListener(holder.bindingAdapterPosition, data, 0, this@CommentAdapter).onClick(it)
            })
            val likeClick = { it: View ->
                itemListener.onLikeChanged(holder.bindingAdapterPosition, data.id)
            }
            binding.likeClickView.setOnClickListener(DebouncedClickListener(likeClick))

            binding.timeText.text = SourceBuffers.formatDateMinute(data.createTime)
            val needShowLevelIcon = data.userId >= 0
            if (!needShowLevelIcon) {
                binding.levelIcon.setImageResource(R.drawable.level_empty_size)
            } else {
                UrlNavigator.setLevelIcon(binding.levelIcon, data.level)
            }
            binding.praiseCountText.text = if (data.praiseNumber > 0) data.praiseNumber.toString() else " "
            val userNickname = data.userNickname
            // A null or empty nickname shows the localized default nickname string instead.
            if (userNickname == null || userNickname.isEmpty()) {
                binding.nicknameText.text = context.getString(R.string.nickname)
            } else {
                binding.nicknameText.text = userNickname
            }
            // 头像框
            if (data.avatarFrame.isNullOrEmpty()) {
                // Unlike top-level rows, only the drawable is cleared here and the frame view's
                // visibility is left unchanged.
                binding.avatarFrameView.setImageDrawable(null)
            } else {
                UrlOpener.loadImage(context, withWebpQuality(42f.dpToPx().toInt(), data.avatarFrame), binding.avatarFrameView)
            }
            if (data.iconUrl == null || data.iconUrl == "") {
                // With no icon URL, the default avatar drawable is set directly.
                binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_avatar))
            } else {
                val avatarIcon = withWebpQuality(32f.dpToPx().toInt(), data.iconUrl)
                // Loaded as a bitmap with no placeholder or error image, unlike the top-level
                // avatar.
                Glide.with(context).asBitmap().load(avatarIcon).into(binding.avatarImage)
            }
            val currentUid = SettingsStore.getUserId()
            val deleteVisibility = if (data.userId == currentUid) View.VISIBLE else View.GONE
            binding.deleteView.visibility = deleteVisibility
            binding.deleteView.setOnClickListener(DebouncedClickListener {
                itemListener.onLoadMore(data.id)
            })

            val photoArr = data.photoWapUrls
            // No photos hides the image view. Otherwise the first photo is loaded and tapping
            // opens the full list at index 0.
            if (photoArr == null || photoArr.isEmpty()) {
                binding.photoView.visibility = View.GONE
            } else {
                val imageUrl = withWebpQuality(170f.dpToPx().toInt(), photoArr[0])
                Glide.with(context)
                        .load(imageUrl)
                        .into(binding.photoView)
                binding.photoView.visibility = View.VISIBLE
                binding.photoView.setOnClickListener(DebouncedClickListener {
                    ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(photoArr).start()
                })
            }
            // A tap on the sub-comment row reports the sub-comment to onSubCommentLike.
            binding.root.setOnClickListener {
                itemListener.onSubCommentLike(data)
            }

            binding.contentText.movementMethod = LinkMovementMethod.getInstance()
            binding.contentText.isFocusable = false
            binding.contentText.setOnClickListener {
                itemListener.onSubCommentReply(data)
            }
            val nickname = data.userNickname
            val replyNickname = data.replyNickname
            // The "@name:" prefix is added only when replying to someone else. For example, a
            // reply from B to A renders " @A: text", while a reply to oneself shows just the text.
            if (replyNickname == null || replyNickname == nickname) {
                binding.contentText.text = EmojiLinkHelper.buildLinkedText(16, data.content, false)
            } else {
                binding.contentText.text = EmojiLinkHelper.buildLinkedText(16, " @${replyNickname}: ${data.content}", false)
            }
            // As with top-level comments, returning false leaves the long press unconsumed.
            binding.contentText.setOnLongClickListener {
                itemListener.onSubCommentLike(data)
                false
            }
            binding.nicknameText.setOnClickListener(DebouncedClickListener {
                // Nickname and avatar taps go through CaseClickListener with 4 and the
                // sub-comment, not through PersonalActivity.
                CaseClickListener(4, data, context).onClick(it)
            })
            binding.avatarImage.setOnClickListener(DebouncedClickListener {
                CaseClickListener(4, data, context).onClick(it)
            })

        }
    }

    /**
     * viewType values other than the two comment types produce the empty row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val vh = if (viewType == TYPE_COMMENT) {
            val binding = CommentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CommentViewHolder(binding)
        } else if (viewType == TYPE_SUB_COMMENT) {
            val binding = SubCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SubCommentViewHolder(binding)
        } else {
            val binding = EmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            EmptyViewHolder(binding)
        }
        return vh
    }

    /**
     * Partial bind: with no payloads it defers to the superclass for a full bind. Otherwise only
     * the like state and count change, and the rest of the row and its handlers stay as last
     * bound.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, payloads: MutableList<Any>) {
        val vh = holder as BaseVH

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // 处理增量更新
        val payload = payloads.getOrNull(0)
        if (payload is PraisePayload) {
            val originPraiseState = payload.praiseState
            val praiseNumber = payload.praiseCount
            if (holder is CommentViewHolder) {
                // Same liked rule as the full bind: state 1 with a positive count. The text and
                // colour are updated together so the two stay consistent.
                if (originPraiseState == 1 && praiseNumber > 0) {
                    holder.binding.praiseAnimation.progress = 1f
                    holder.binding.praiseCountText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.color_h1))
                } else {
                    holder.binding.praiseAnimation.progress = 0f
                    holder.binding.praiseCountText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.color_s1))
                }
                holder.binding.praiseCountText.text = if (praiseNumber > 0) praiseNumber.toString() else " "
            } else if (holder is SubCommentViewHolder) {
                // Sub-comment rows receive the identical like refresh on their own binding type.
                if (originPraiseState == 1 && praiseNumber > 0) {
                    holder.binding.praiseAnimation.progress = 1f
                    holder.binding.praiseCountText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.color_h1))
                } else {
                    holder.binding.praiseAnimation.progress = 0f
                    holder.binding.praiseCountText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.color_s1))
                }
                holder.binding.praiseCountText.text = if (praiseNumber > 0) praiseNumber.toString() else " "
            }
        }
    }

    /**
     * Each holder exposes its concrete binding, so onBindViewHolder can reach row views after a
     * type check.
     */
    class CommentViewHolder(val binding: CommentRowBinding) : BaseVH(binding)

    class SubCommentViewHolder(val binding: SubCommentItemBinding) : BaseVH(binding)

    class EmptyViewHolder(val binding: EmptyItemBinding) : BaseVH(binding)

    /**
     * Carries the new like state and count for a partial rebind. praiseState 1 with praiseCount
     * above 0 renders as liked.
     */
    class PraisePayload(val praiseState: Int, val praiseCount: Int)
}
