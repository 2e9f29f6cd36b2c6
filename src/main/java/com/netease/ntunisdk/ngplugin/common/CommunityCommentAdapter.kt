/*
 * Backs a RecyclerView of comment threads. Each CommunityCommentItem subtype maps to a view type,
 * and each view type to a layout, a hand-built binding and a holder. Binding fills in avatar,
 * name, date, like state, text, role tag and picture. Taps go out through nullable callbacks that
 * the host sets, and the consumer objects built here from the view model and this adapter take the
 * reply, load, like, add and delete work. ListAdapter diffs each submitted list with
 * CommentDiffCallback. A like change can also arrive as a CommentPraiseUpdate payload, which
 * refreshes only the count and the heart animation.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.netease.kolcommunity.R
import com.netease.kolcommunity.adapter.comment.consume.AddNewConsumer
import com.netease.kolcommunity.adapter.comment.consume.DeleteConsumer
import com.netease.kolcommunity.adapter.comment.consume.LikeConsumer
import com.netease.kolcommunity.adapter.comment.consume.LoadConsumer
import com.netease.kolcommunity.adapter.comment.consume.ReplyConsumer
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.vm.CommunityDetailVM
import java.util.Calendar

/**
 * focusId and listType are read only when loadConsumer is built. viewModel and sourceType are
 * shared by several consumers, and onLoadRetry is called from the loading row's bind.
 */
class CommunityCommentAdapter internal constructor(
    val viewModel: CommunityDetailVM,
    focusId: Long,
    val sourceType: Int,
    listType: Int?,
    internal val onLoadRetry: (CommentFlowProvider) -> Unit,
) : ListAdapter<CommunityCommentItem, RecyclerView.ViewHolder>(CommentDiffCallback()) {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     * TYPE_UNKNOWN covers any item subtype not matched there, and its rows use the fold layout.
     */
    companion object {
        private const val TYPE_COMMENT_LV1 = 0

        private const val TYPE_COMMENT_LV2 = 1

        private const val TYPE_UNKNOWN = 2

        private const val TYPE_LOADING = 3

        private const val TYPE_UNFOLD = 4

        private const val TYPE_EMPTY = 5

        /**
         * Updates the like count and heart for a partial payload without touching the rest of the
         * row, so text, images and listeners stay as bound.
         */
        fun bindLikeCount(likeNum: TextView, likeLottieView: LottieAnimationView, payload: CommentPraiseUpdate) {
            val likeCount = payload.likeNum
            // Counts above 999 are capped: 1000 shows as "999+", while 999 shows as "999".
            likeNum.text = if (likeCount != null && likeCount > 999) {
                "999+"
            } else {
                likeCount.toString()
            }
            // A praise of 1 jumps the heart to its last frame; any other value, including null,
            // jumps it to its first frame.
            if (payload.praise == 1) {
                likeLottieView.progress = 1.0f
            } else {
                likeLottieView.progress = 0.0f
            }
            // Any running animation is stopped after the frame is set, and it is replayed only
            // when the payload asks for it.
            likeLottieView.cancelAnimation()
            if (payload.playLikeAnimation == true) {
                likeLottieView.playAnimation()
            }
        }
    }

    /**
     * Callbacks set by the host. Each is invoked with ?. so a callback left null makes the
     * matching tap do nothing.
     */
    var onContentClick: ((CommunityCommentItem) -> Unit)? = null

    var onNameClick: ((CommunityCommentItem) -> Unit)? = null

    var onContentLongClick: ((CommunityCommentItem) -> Unit)? = null

    /**
     * Receives the tapped item and the row's adapter position read at tap time, which is -1
     * (RecyclerView.NO_POSITION) if the row is no longer in the adapter.
     */
    var onLikeClick: ((CommunityCommentItem, Int) -> Unit)? = null

    /**
     * In this adapter it receives the URL of the comment's picture when that picture is tapped.
     */
    var onTagClick: ((String) -> Unit)? = null

    /**
     * Maps the item's subtype to a view type code. GapLine rows get TYPE_UNFOLD, and any unlisted
     * subtype falls to TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        when (getItem(position)) {
            is CommunityCommentItem.Level1 -> return TYPE_COMMENT_LV1
            is CommunityCommentItem.Level2 -> return TYPE_COMMENT_LV2
            is CommunityCommentItem.Loading -> return TYPE_LOADING
            is CommunityCommentItem.GapLine -> return TYPE_UNFOLD
            is CommunityCommentItem.EmptyTip -> return TYPE_EMPTY
            else -> return TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each branch inflates without attaching to parent, since RecyclerView attaches the row
        // itself. A required child that is absent throws NullPointerException naming its ID. A
        // layout root of another class than the cast expects throws ClassCastException.
        return when (viewType) {
            TYPE_COMMENT_LV1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_comment_lv1, parent, false)
                // missingId is set before each lookup, so the exception below names the first view
                // not found. For example, if tvDate is absent, the message names tvDate, not
                // tvUserName.
                var missingId = R.id.ivAvatar
                val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (ivAvatar != null) {
                    missingId = R.id.ivImg
                    val ivImg = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (ivImg != null) {
                        missingId = R.id.likeLottie
                        val likeLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId)
                        if (likeLottie != null) {
                            missingId = R.id.tvAuthorTag
                            val tvAuthorTag = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvAuthorTag != null) {
                                missingId = R.id.tvCommentContent
                                val tvCommentContent = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (tvCommentContent != null) {
                                    missingId = R.id.tvDate
                                    val tvDate = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (tvDate != null) {
                                        missingId = R.id.tvLikeNum
                                        val tvLikeNum = ViewBindings.findChildViewById<TextView>(view, missingId)
                                        if (tvLikeNum != null) {
                                            missingId = R.id.tvUserName
                                            val tvUserName = ViewBindings.findChildViewById<TextView>(view, missingId)
                                            if (tvUserName != null) {
                                                return ItemViewHolder(
                                                    ItemBinding(
                                                        view as LinearLayout,
                                                        ivAvatar,
                                                        ivImg,
                                                        likeLottie,
                                                        tvAuthorTag,
                                                        tvCommentContent,
                                                        tvDate,
                                                        tvLikeNum,
                                                        tvUserName,
                                                    ),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup above returned null, because the innermost branch
                // returns.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }

            // Level 2 rows are built the same way from their own layout into a Level2Binding.
            TYPE_COMMENT_LV2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_comment_lv2, parent, false)
                var missingId = R.id.ivAvatar
                val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (ivAvatar != null) {
                    missingId = R.id.ivImg
                    val ivImg = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (ivImg != null) {
                        missingId = R.id.likeLottie
                        val likeLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId)
                        if (likeLottie != null) {
                            missingId = R.id.tvAuthorTag
                            val tvAuthorTag = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvAuthorTag != null) {
                                missingId = R.id.tvCommentContent
                                val tvCommentContent = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (tvCommentContent != null) {
                                    missingId = R.id.tvDate
                                    val tvDate = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (tvDate != null) {
                                        missingId = R.id.tvLikeNum
                                        val tvLikeNum = ViewBindings.findChildViewById<TextView>(view, missingId)
                                        if (tvLikeNum != null) {
                                            missingId = R.id.tvUserName
                                            val tvUserName = ViewBindings.findChildViewById<TextView>(view, missingId)
                                            if (tvUserName != null) {
                                                return CommentLv2ViewHolder(
                                                    Level2Binding(
                                                        view as LinearLayout,
                                                        ivAvatar,
                                                        ivImg,
                                                        likeLottie,
                                                        tvAuthorTag,
                                                        tvCommentContent,
                                                        tvDate,
                                                        tvLikeNum,
                                                        tvUserName,
                                                    ),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }

            // The loading row needs only its label view.
            TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_comment_load, parent, false)
                val tvLoad = R.id.tvLoad
                val labelView = ViewBindings.findChildViewById<TextView>(view, tvLoad)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(tvLoad),
                    )
                LoadingViewHolder(LabelItemBinding(view as LinearLayout, labelView))
            }

            // Gap line rows get a holder but no bind work; onBindViewHolder's else branch leaves
            // them unchanged.
            TYPE_UNFOLD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_comment_line, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                CommentUnfoldViewHolder(GapBinding(view))
            }

            // The empty tip is static: its holder is never touched in onBindViewHolder.
            TYPE_EMPTY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_comment_empty, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                SimpleViewHolder(FrameBinding2(view as FrameLayout))
            }

            else -> {
                // Handles TYPE_UNKNOWN and any other code not listed above, using the fold layout.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_comment_fold, parent, false)
                val tvFoldId = R.id.tvFold
                val tvFold = ViewBindings.findChildViewById<TextView>(view, tvFoldId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(tvFoldId),
                    )
                DataHolderItem(FoldBinding(view as LinearLayout, tvFold))
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The item is read at bind time, so listeners created below capture the item currently at
        // this position.
        val item = getItem(position)
        // Fails with a ClassCastException for any holder that is not a BaseVH.
        holder as BaseVH
        when (holder) {
            is ItemViewHolder -> {
                with(holder.binding) {
                    val ivAvatar = this.ivAvatar
                    val nickname = this.tvUserName
                    val time = this.tvDate
                    val likeBtn = this.tvLikeNum
                    val content = this.tvCommentContent
                    val ivIMg = this.ivImg
                    val tvRoleTag = this.tvAuthorTag
                    bindCommentViews(
                        item,
                        ivAvatar,
                        nickname,
                        time,
                        likeBtn,
                        content,
                        ivIMg,
                        tvRoleTag,
                    )
                    // Listeners are replaced on every bind, so a recycled row never reports the
                    // item it showed before.
                    content.setOnClickListener {
                        onContentClick?.invoke(item)
                    }
                    // Records the comment as the reply target, then calls onContentLongClick;
                    // consumes the long press, so the plain click listener does not also fire.
                    content.setOnLongClickListener(CommentLongClickListener(this@CommunityCommentAdapter, item))
                    val lottieView = this.likeLottie
                    // onLikeClick receives the row's position at the tap, as rows inserted or
                    // removed above it by diffing are not rebound.
                    bindLikeButton(lottieView, item, holder)
                }
            }

            is CommentLv2ViewHolder -> {
                with(holder.binding) {
                    val ivAvatar = this.ivAvatar
                    val nickname = this.tvUserName
                    val time = this.tvDate
                    val likeBtn = this.tvLikeNum
                    val content = this.tvCommentContent
                    val ivIMg = this.ivImg
                    val tvRoleTag = this.tvAuthorTag
                    bindCommentViews(
                        item,
                        ivAvatar,
                        nickname,
                        time,
                        likeBtn,
                        content,
                        ivIMg,
                        tvRoleTag,
                    )
                    content.setOnClickListener {
                        onContentClick?.invoke(item)
                    }
                    content.setOnLongClickListener(CommentLongClickListener(this@CommunityCommentAdapter, item))
                    val lottieView = this.likeLottie
                    bindLikeButton(lottieView, item, holder)
                }
            }

            is DataHolderItem -> {
                with(holder.model) {
                    tvFold.text = item.content
                    tvFold.setOnClickListener {
                        onNameClick?.invoke(item)
                    }
                }
            }

            is LoadingViewHolder -> {
                holder.binding.labelView.text = item.content
                // The cast holds only as long as Loading is the sole subtype mapped to
                // TYPE_LOADING. Every bind of a row in LOADING state hands loadConsumer to
                // onLoadRetry, so a row that scrolls out and back into view triggers the call
                // again. Other states only show their label.
                if ((item as CommunityCommentItem.Loading).state == CommunityCommentItem.Loading.State.LOADING) {
                    onLoadRetry.invoke(loadConsumer)
                }
            }

            else -> {}
        }
    }

    /**
     * Partial-bind entry point that RecyclerView uses for every bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: kotlin.collections.MutableList<Any>,
    ) {
        holder as BaseVH
        // With no payload, the default implementation falls through to the full two-argument bind
        // above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read. If it is not a CommentPraiseUpdate, the row is left
            // exactly as it was, with no full rebind.
            val payload = payloads[0] as? CommentPraiseUpdate ?: return
            // Only comment rows have a like button; other holders ignore the payload.
            when (holder) {
                is ItemViewHolder -> {
                    val likeNum = holder.binding.tvLikeNum
                    val likeLottieView = holder.binding.likeLottie
                    bindLikeCount(likeNum, likeLottieView, payload)
                }

                is CommentLv2ViewHolder -> {
                    val likeNum = holder.binding.tvLikeNum
                    val likeLottieView = holder.binding.likeLottie
                    bindLikeCount(likeNum, likeLottieView, payload)
                }

                else -> {}
            }
        }
    }

    /**
     * The consumers are created when the adapter is constructed, after the callback properties,
     * since Kotlin initializes properties in declaration order. Several receive this adapter.
     */
    val replyConsumer = ReplyConsumer(viewModel, sourceType, this)

    val loadConsumer = LoadConsumer(viewModel, focusId, sourceType, listType)

    val likeConsumer = LikeConsumer(this)

    internal val addNewConsumer = AddNewConsumer(sourceType, this)

    val deleteConsumer = DeleteConsumer(viewModel, sourceType)

    /**
     * Sets the heart's click listener and initial frame during a full bind.
     */
    fun bindLikeButton(
        lottieView: LottieAnimationView,
        item: CommunityCommentItem,
        holder: RecyclerView.ViewHolder,
    ) {
        lottieView.setOnClickListener {
            onLikeClick?.invoke(item, holder.bindingAdapterPosition)
        }
        // Only Level1 and Level2 items can start the animation here.
        if (item is CommunityCommentItem.Level1) {
            if (item.playLikeAnimation == true) {
                lottieView.playAnimation()
            }
        } else if (item is CommunityCommentItem.Level2) {
            if (item.playLikeAnimation == true) {
                lottieView.playAnimation()
            }
        }
        // The frame is set after playAnimation, so it reflects the item's current praise state: 1
        // shows liked, anything else unliked.
        if (item.praise == 1) {
            lottieView.progress = 1.0f
        } else {
            lottieView.progress = 0.0f
        }
    }

    /**
     * Fills the views shared by level 1 and level 2 rows, using the same rules for both.
     */
    fun bindCommentViews(
        item: CommunityCommentItem,
        ivAvatar: ImageView,
        nickname: TextView,
        time: TextView,
        likeBtn: TextView,
        content: TextView,
        ivIMg: ImageView,
        tvRoleTag: TextView,
    ) {
        // Writes the whole item's string form to the error log on every bind.
        Logger3.logError("initLv12VH....bean:$item")
        // A null icon URL is passed as an empty string.
        ImageLoader.loadDefaultPortrait(ivAvatar, item.iconUrl ?: "")
        nickname.text = item.userName
        // A missing createTime is shown as the current moment.
        val formattedTime = SourceBuffers.formatDate(item.createTime ?: System.currentTimeMillis())
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The year prefix is dropped for the current year. If the formatted string is longer than
        // 4 characters and its first four match the current year, the first five characters (the
        // year and the character after it) are removed. Otherwise the full string is shown.
        time.text = if (formattedTime.length > 4 && formattedTime.substring(0, 4) == year.toString()) {
            formattedTime.substring(5)
        } else {
            formattedTime
        }
        // Same cap as bindLikeCount: above 999 shows "999+".
        likeBtn.text = run {
            val likeNum = item.likeNum
            if (likeNum != null && likeNum > 999) {
                "999+"
            } else {
                likeNum.toString()
            }
        }
        // Records the comment as the reply target, then calls onNameClick.
        ivAvatar.setOnClickListener(ClickDispatcher10(5, this, item))
        nickname.setOnClickListener(ClickDispatcher10(5, this, item))
        // The flag is cleared before posting, so later rebinds of the same item do not flash
        // again. The background appears at 500 ms and is cleared at 1500 ms, which keeps it
        // visible for about one second.
        if (item.needHighLight == true) {
            item.needHighLight = false
            content.postDelayed(
                {
                    content.setBackgroundResource(R.drawable.comment_highlight_bg)
                },
                500,
            )
            content.postDelayed(
                {
                    content.background = null
                },
                1500,
            )
        } else {
            // Clears the background for non-highlighted items so a recycled row does not keep an
            // earlier highlight.
            content.setBackgroundColor(Color.TRANSPARENT)
        }
        // 回复消息：前缀显示被回复者昵称，并置灰
        var contentText: String? = item.content
        var replyOffset = ""
        var highlightOffset = false
        // Only level 2 items with a non-empty replyNickname are rewritten through the reply string
        // resource; all others show content unchanged.
        if (item is CommunityCommentItem.Level2) {
            if (!item.replyNickname.isNullOrEmpty()) {
                highlightOffset = true
                replyOffset = item.replyNickname ?: ""
                contentText = AppContextProvider.appContext.getString(
                    R.string.str_community_reply_comment,
                    item.replyNickname,
                    item.content,
                )
            }
        }
        val spannableString = SpannableStringBuilder(contentText)
        // The gray span starts at index 3 and ends at 4 plus the nickname length. With a
        // 3-character nickname, for example, it covers indices 3 through 6.
        if (highlightOffset) {
            val color = AppContextProvider.appContext.getColor(R.color.color_A6A6A6)
            spannableString.setSpan(
                ForegroundColorSpan(color),
                3,
                3 + 1 + replyOffset.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Emoji handling runs on the same builder after the span is set, and the view receives the
        // result.
        EmojiLinkHelper.applyEmojiDrawables(spannableString, 14)
        content.text = spannableString
        // Lets clickable spans inside the comment text respond to taps.
        content.movementMethod = LinkMovementMethod.getInstance()
        // Role type 1 uses the blue text and colours and 2 uses the red ones. Any other non-null
        // value shows the author label in grey.
        if (item.userRoleType != null) {
            tvRoleTag.visibility = View.VISIBLE
            val hint = when (item.userRoleType) {
                1 -> AppContextProvider.appContext.getString(R.string.str_role_blue)
                2 -> AppContextProvider.appContext.getString(R.string.str_role_red)
                else -> AppContextProvider.appContext.getString(R.string.str_author)
            }
            tvRoleTag.text = hint
            // UI "红"色值： #FF4D51  背景 #0DFF4D51
            // UI "蓝"色值： #0075FF  背景 #0F0075FF
            val resources = tvRoleTag.resources
            // The tag background colour follows the same three-way choice as the text colour
            // below.
            tvRoleTag.setShapeDrawable(
                null,
                resources.getColor(
                    when (item.userRoleType) {
                        1 -> R.color.color_0F0075FF
                        2 -> R.color.color_0DFF4D51
                        else -> R.color.c_grey_9
                    },
                ),
                4,
                null,
                null,
            )
            when (item.userRoleType) {
                1 -> {
                    tvRoleTag.setTextColor(AppContextProvider.appContext.getColor(R.color.color_0075FF))
                }

                2 -> {
                    tvRoleTag.setTextColor(AppContextProvider.appContext.getColor(R.color.color_FF4D51))
                }

                else -> {
                    tvRoleTag.setTextColor(AppContextProvider.appContext.getColor(R.color.c_grey_5))
                }
            }
        } else {
            // A null role hides the tag and clears its background, so a recycled row does not show
            // a previous role's shape.
            tvRoleTag.visibility = View.GONE
            tvRoleTag.background = null
        }
        // 显示评论里的图片
        if (item.contentImgUrl.isNullOrEmpty()) {
            ivIMg.visibility = View.GONE
        } else {
            ivIMg.visibility = View.VISIBLE
            // The picture is loaded with 8 dp converted to pixels for the current screen density.
            ImageLoader.loadRoundedImage(
                ivIMg,
                item.contentImgUrl ?: "",
                UrlNavigator.dpToPx(ivIMg.resources, 8),
            )
            ivIMg.setOnClickListener {
                onTagClick?.invoke(item.contentImgUrl ?: "")
            }
        }
    }

    /**
     * Lets ListAdapter match old and new rows by id and decide which matched rows need rebinding.
     */
    class CommentDiffCallback : DiffUtil.ItemCallback<CommunityCommentItem>() {
        override fun areItemsTheSame(
            oldItem: CommunityCommentItem,
            newItem: CommunityCommentItem,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CommunityCommentItem,
            newItem: CommunityCommentItem,
        ): Boolean {
            // Contents are compared on id, content and likeNum only. A change to praise,
            // playLikeAnimation or needHighLight alone does not rebind the row through diffing.
            return oldItem.id == newItem.id &&
                    oldItem.content == newItem.content &&
                    oldItem.likeNum == newItem.likeNum
        }
    }
}
