/*
 * Renders a post's detail screen as a RecyclerView list of typed rows: a title, answerer info,
 * answer and like counts, topics, text, images, video, two kinds of vote, an expandable text
 * block, a bottom like bar and a collapse row. getItemViewType hands back each bean's own type
 * code, onCreateViewHolder turns that code into an inflated layout wrapped in a binding and a
 * holder class, and onBindViewHolder branches on the holder class to fill views from the matching
 * nullable part of the bean. User actions leave the adapter through nullable lambda fields set by
 * the host, or through listener objects that are handed the adapter itself. The lazily read
 * screenWidth is shared by the image, video and vote rows to size their content.
 */
package com.netease.kolcommunity.adapter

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunityPostDetailUIBean
import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.bean.PkVoteDto
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.bumptech.glide.request.RequestOptions
import com.netease.ntunisdk.ngplugin.common.BottomItemBinding
import com.netease.ntunisdk.ngplugin.common.CardItemBinding
import com.netease.ntunisdk.ngplugin.common.ClickHandler11
import com.netease.ntunisdk.ngplugin.common.ClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.netease.ntunisdk.ngplugin.common.DispatchClickListener
import com.netease.ntunisdk.ngplugin.common.DualImageBinding
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.FrameMessageBinding
import com.netease.ntunisdk.ngplugin.common.FrameTextItemBinding
import com.netease.ntunisdk.ngplugin.common.ImageHeightListener
import com.netease.ntunisdk.ngplugin.common.ImageItemBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LinearImageTextBinding
import com.netease.ntunisdk.ngplugin.common.LinearLayoutBinding2
import com.netease.ntunisdk.ngplugin.common.LottieLayoutBinding
import com.netease.ntunisdk.ngplugin.common.PkVoteBinder
import com.netease.ntunisdk.ngplugin.common.PositionalClickListener
import com.netease.ntunisdk.ngplugin.common.PkVoteItemBinding
import com.netease.ntunisdk.ngplugin.common.ReplyItemBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.netease.ntunisdk.ngplugin.common.SmallImageItemBinding
import com.netease.ntunisdk.ngplugin.common.TextItemBinding2
import com.netease.ntunisdk.ngplugin.common.TopicClickSpan
import com.netease.ntunisdk.ngplugin.common.VoteAdapter
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

/**
 * 帖子详情列表
 */
class CommunityPostDetailAdapter : BaseListAdapter<CommunityPostDetailUIBean>() {

    /**
     * Receives the image URL string passed to bindImage when an image row's picture is tapped; if
     * it is unset, the tap does nothing.
     */
    var onUrlClick: ((image: String) -> Unit)? = null
    var onUserClick: ((userId: Long) -> Unit)? = null
    var onTopicClick: ((topicTitle: String, topicId: Long) -> Unit)? = null
    var onPostIdClick: ((postId: Long) -> Unit)? = null
    var onItemIdClick: ((itemId: Long) -> Unit)? = null
    /**
     * Fired by a tap on the left container of the answer-and-like row, with no arguments.
     */
    var onBuffClick: (() -> Unit)? = null
    /**
     * Shared by both the list vote row and the PK vote row; position is the adapter position
     * captured when the row was bound, item is the chosen option, and data is the whole vote bean.
     */
    var onPkVoteSelected: ((position: Int, item: PkVoteDto, data: PDVoteUIBean) -> Unit)? = null
    /**
     * Called with true from the answer-and-like row's root and the topic row's root, and with
     * false from the arrow in the expandable text row.
     */
    var onExpandChanged: ((isExpanded: Boolean) -> Unit)? = null
    var onLinkClick: ((linkUrl: String, linkTitle: String) -> Unit)? = null
    /**
     * Invoked from a tap on the title row's subtitle and from the collapse row's message text.
     */
    var onRetryClick: (() -> Unit)? = null

    /**
     * Read once on first use and then reused, so a later change in screen width is not seen by
     * rows bound afterwards.
     */
    val screenWidth by lazy { getScreenWidth() }

    /**
     * The bean's type must equal one of the codes handled in onCreateViewHolder; any other value
     * falls to the plain-text layout there.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].type

    /**
     * Each branch reads only the sub-bean that belongs to its row kind; when that part is null the
     * branch returns before touching the views.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        when (holder) {
            is TitleViewHolder -> {
                // A missing title bean skips the bind and leaves the views as they were inflated
                // or last bound.
                val titleBean = item.titleBean ?: return
                holder.binding.run {
                    subtitle.text = titleBean.title
                    // The icon shows only when markType is exactly 1; any other value, null
                    // included, hides it.
                    icon.isVisible = titleBean.markType == 1
                    // With no publish time the date view is removed from layout with isGone rather
                    // than left holding an empty string; otherwise the time is passed through
                    // formatDateIfTimestamp before display.
                    if (titleBean.publishTime.isNullOrEmpty()) {
                        title.isGone = true
                    } else {
                        title.isVisible = true
                        title.text = SourceBuffers.formatDateIfTimestamp(titleBean.publishTime)
                    }

                    // A tap on the post title asks the host to reload through the retry callback.
                    subtitle.setOnClickListener {
                        onRetryClick?.invoke()
                    }
                }
            }

            is AnswererViewHolder -> {
                val answerer = item.answerer ?: return
                holder.binding.run {
                    ImageLoader.loadDefaultPortrait(iconView, answerer.userIcon.orEmpty())
                    titleView.text = SourceBuffers.formatDateIfTimestamp(answerer.publishTime)
                    timeView.text = answerer.nickName

                    // The avatar and the name text get separate listener instances, built with the
                    // same arguments, so both react the same way to a tap.
                    iconView.setOnClickListener(PositionalClickListener(4, answerer, this@CommunityPostDetailAdapter))
                    timeView.setOnClickListener(PositionalClickListener(4, answerer, this@CommunityPostDetailAdapter))
                }
            }

            is AnswerAndLikeViewHolder -> {
                val answerAndLike = item.answerAndLike ?: return
                holder.binding.run {
                    // Counts are clamped to a floor of 0 and capped for display: null gives "0",
                    // -3 gives "0", 999 gives "999", and 1500 falls through to "999+".
                    titleText.text = when (val i = (answerAndLike.answerCount ?: 0).coerceAtLeast(0)) {
                        in 0..999 -> "$i"
                        else -> "999+"
                    }
                    subtitleText.text = when (val i = (answerAndLike.likeCount ?: 0).coerceAtLeast(0)) {
                        in 0..999 -> "$i"
                        else -> "999+"
                    }

                    // Hides the whole like footer when the bean asks for no like button; the
                    // animation and click setup below run only in the visible case.
                    footerContainer.isVisible = answerAndLike.showLikeBtn

                    leftContainer.setOnClickListener {
                        onBuffClick?.invoke()
                    }

                    if (answerAndLike.showLikeBtn) {
                        // playAnimator runs the Lottie animation from its current state; otherwise
                        // progress snaps to the last frame for isLike == 1 and to the first frame
                        // for any other value.
                        if (answerAndLike.playAnimator) {
                            animationView.playAnimation()
                        } else {
                            animationView.progress = if (answerAndLike.isLike == 1) 1.0F else 0.0F
                        }
                        // The like tap is handed to a dispatch listener that holds the adapter,
                        // this row's bean and the code 1.
                        footerContainer.setOnClickListener(DispatchClickListener(this@CommunityPostDetailAdapter, answerAndLike, 1))
                    }

                    // A tap anywhere else on the row requests the expanded state.
                    rootView.setOnClickListener {
                        onExpandChanged?.invoke(true)
                    }
                }
            }

            is TopicViewHolder -> {
                val topic = item.topic ?: return
                holder.binding.run {
                    textView.text = topic.title
                    textView.setOnClickListener {
                        // A missing title becomes an empty string and a missing id becomes 0, so
                        // the callback always receives non-null values.
                        onTopicClick?.invoke(topic.title.orEmpty(), topic.id ?: 0L)
                    }

                    root.setOnClickListener {
                        onExpandChanged?.invoke(true)
                    }
                }
            }

            is SmallImageViewHolder -> {
                val image = item.image ?: return
                val width = image.width ?: 0
                val height = image.height ?: 0
                // Images with a missing or non-positive width or height are not bound, because
                // bindImage sizes the view from these numbers.
                if (width <= 0 || height <= 0) return

                holder.binding.run {
                    bindImage(ivImage, image.url.orEmpty(), width, height)
                    // Holders are recycled between rows, so the background is set in both
                    // branches; clearing it in the else branch stops a white frame from an earlier
                    // row staying on this one.
                    if (item.isNeedWhiteBg) {
                        frame.setBackgroundColor(Color.WHITE)
                    } else {
                        frame.background = null
                    }
                }
            }

            is TextViewHolder -> {
                val binding = holder.binding
                val ctx = binding.text.context
                // LinkMovementMethod routes touches to clickable spans in the text, which the
                // topic spans added below depend on to receive taps.
                binding.text.movementMethod = LinkMovementMethod.getInstance()
                // The body is copied into a SpannableStringBuilder so that colour and click spans
                // can be laid over each topic mention and emoji drawables swapped in before the
                // text is set.
                binding.text.text = SpannableStringBuilder(item.text.orEmpty()).apply {
                    val textToTopicDto = item.contentTopicList
                    // Every topic in the bean's list is looked for in the body with a leading "#",
                    // and every match gets its own pair of spans.
                    textToTopicDto?.forEach { dto ->
                        val topicTitle = "#" + dto.title
                        // Search begins at index 0; each later search begins at the end of the
                        // previous match, so matches never overlap and the loop moves forward on
                        // each pass.
                        var start = indexOf(topicTitle, 0)
                        // The loop stops once indexOf returns -1. Example: body "hi #Fun and #Fun"
                        // with title "Fun" gives a match at 3 to 7, a match at 12 to 16, then -1.
                        while (
                            // 非空
                            topicTitle.isNotEmpty() &&
                            isNotEmpty() &&
                            // 包含在正文中
                            contains(topicTitle) &&
                            // 找到索引
                            start != -1
                        ) {
                            val end = start + topicTitle.length
                            // 设置文本颜色为红色
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(ctx, R.color.color_FF4D51)
                                ),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // 设置点击事件
                            setSpan(
                                TopicClickSpan(dto, onTopicClick),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            // Searching from end instead of start keeps the loop from finding the
                            // same match again and spinning forever.
                            start = indexOf(topicTitle, end)
                        }
                    }
                    // Emoji replacement runs after the topic spans are placed, on the same
                    // builder, so both sets of spans end up in the displayed text.
                    EmojiLinkHelper.applyEmojiDrawables(this, 17)
                }
                // Reset in both branches for the same recycling reason as the small image row.
                if (item.isNeedWhiteBg) {
                    binding.frame.setBackgroundColor(Color.WHITE)
                } else {
                    binding.frame.background = null
                }
            }

            is ImageViewHolder -> {
                val image = item.image ?: return
                val width = image.width ?: 0
                val height = image.height ?: 0
                if (width <= 0 || height <= 0) {
                    return
                }
                holder.binding.run {
                    bindImage(ivImage, image.url.orEmpty(), width, height)
                    if (item.isNeedWhiteBg) {
                        frame.setBackgroundColor(Color.WHITE)
                    } else {
                        frame.background = null
                    }
                }
            }

            is VideoViewHolder -> {
                val video = item.video ?: return
                // A missing or non-positive size falls back to a 16:9 box as wide as the screen
                // less 16dp on each side; for example, a 1080px screen where 16dp is 48px gives
                // 984 wide and 984 / 1.777… = 553 high.
                var videoWidth = video.width ?: 0
                var videoHeight = video.height ?: 0
                if (videoWidth <= 0 || videoHeight <= 0) {
                    videoWidth = screenWidth - 16f.dpToPx().toInt() * 2
                    videoHeight = (videoWidth / (16.0F / 9.0F)).toInt()
                }
                // The second check catches a fallback that still comes out non-positive, for
                // example a screen narrower than the 32dp of margin.
                if (videoWidth <= 0 || videoHeight <= 0) {
                    return
                }
                // The cover is always requested at the screen width less 32dp, whatever the
                // video's own width is.
                val coverWidth = screenWidth - 16f.dpToPx().toInt() * 2
                // The ratio picks the transform below and is also passed to the image listener.
                val ratio = videoWidth.toFloat() / videoHeight.toFloat()

                // Only a ratio exactly equal to 16f/9f as a float gets rounded corners: 1920×1080
                // divides to that same float and is rounded, while the 984×553 fallback gives
                // about 1.7794 and is only center-cropped.
                val options = if (ratio != 16.0F / 9.0F) {
                    RequestOptions()
                        .transform(CenterCrop())
                        .let { it as RequestOptions }
                } else {
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(12f.dpToPx().toInt())
                        ).let { it as RequestOptions }
                }

                holder.binding.run {
                    // The cover loads with the placeholder showing while the request runs, and a
                    // listener that holds the holder, cover width, adapter and ratio.
                    Glide.with(secondImage.context)
                        .load(withWebpQuality(coverWidth, video.coverUrl.orEmpty()))
                        .apply(options)
                        .placeholder(R.mipmap.bg_community_placeholder)
                        .listener(CommunityPostImageListener(holder, coverWidth, this@CommunityPostDetailAdapter, ratio))
                        .into(secondImage)

                    // The tap goes to a handler built with the code 5, the video bean and the
                    // adapter.
                    firstImage.setOnClickListener(ClickHandler11(5, video, this@CommunityPostDetailAdapter))
                }
            }

            is VoteViewHolder -> {
                val data = item.vote ?: return
                holder.binding.run {
                    XXXXMemberBtn.text = data.pkVoteTitle.orEmpty()
                    // A new VoteAdapter and layout manager are made on every bind, so a recycled
                    // holder never keeps the previous row's options or callback.
                    val adapter = VoteAdapter().apply {
                        // The options adapter is set as votable only when hasVoted equals 1.
                        votable = data.hasVoted == 1
                        onVoteSelected = { singleBean ->
                            onPkVoteSelected?.invoke(position, singleBean, data)
                        }
                    }
                    // The layout manager is set before the adapter so the nested list can measure
                    // its rows.
                    XXXXBtnRecycler.layoutManager =
                        LinearLayoutManager(rootView.context)
                    XXXXBtnRecycler.adapter = adapter

                    // A null or empty option list hides the nested list instead of showing an
                    // empty one.
                    if (!data.pkVoteDtoList.isNullOrEmpty()) {
                        XXXXBtnRecycler.isVisible = true
                        // The non-null assertion relies on the isNullOrEmpty check just above.
                        adapter.replaceItems(data.pkVoteDtoList!!)
                    } else {
                        XXXXBtnRecycler.isVisible = false
                    }
                }
            }

            is PkVoteViewHolder -> {
                // The PK layout is given the screen width less 32dp to split between its two
                // sides.
                val width = screenWidth - 32f.dpToPx().toInt()
                val res = holder.itemView.resources
                val data = item.vote ?: return

                holder.binding.run {
                    contentText.text = data.pkVoteTitle.orEmpty()
                    // All PK view state, scores and vote handling are handed to PkVoteBinder; the
                    // trailing lambda only forwards its three arguments to onPkVoteSelected, so
                    // that callback is read at tap time, not at bind time.
                    PkVoteBinder.bindPkVote(
                        beforeLeftTitle, beforeRightTitle,
                        afterLeftTitle, afterRightTitle, scoreBlue, scoreRed, beforePkFrame,
                        afterPk, afterLeftPk, afterRightPk, position, data, res, width,
                        { p, i, d -> onPkVoteSelected?.invoke(p, i, d) }
                    )
                }
            }

            is ExpandTextViewHolder -> {
                holder.binding.run {
                    // Null or empty text removes the text view; otherwise emoji drawables are
                    // applied to a spannable copy before it is shown.
                    if (item.text.isNullOrEmpty()) {
                        textView.isGone = true
                    } else {
                        textView.isVisible = true
                        val text = SpannableStringBuilder(item.text)
                        EmojiLinkHelper.applyEmojiDrawables(text, 17)
                        textView.text = text
                    }

                    // Ellipsis mode caps the text at two lines; otherwise the cap is lifted with
                    // Int.MAX_VALUE, which must be set explicitly because the holder may still
                    // carry the two-line limit from an earlier bind.
                    if (item.textEllipsis) {
                        textView.maxLines = 2
                    } else {
                        textView.maxLines = Int.MAX_VALUE
                    }

                    // The expand arrow shows only in ellipsis mode; tapping it sends false to
                    // onExpandChanged.
                    imageView.isVisible = item.textEllipsis
                    imageView.setOnClickListener {
                        onExpandChanged?.invoke(false)
                    }
                }
            }

            is BottomViewHolder -> {
                val bottom = item.buffBottom ?: return
                // Same Lottie rule as the answer-and-like row, except isLike here is a Boolean, so
                // true snaps to the last frame and false to the first.
                if (bottom.playAnimator) {
                    holder.binding.likeLottie.playAnimation()
                } else {
                    holder.binding.likeLottie.progress = if (bottom.isLike) 1.0F else 0.0F
                }
                // The like tap goes to a listener that holds the adapter, the bottom bean and the
                // code 1.
                holder.binding.likeLottie.setOnClickListener(ClickListener(this@CommunityPostDetailAdapter, bottom, 1))
            }

            is CollapseViewHolder -> {
                // The collapse row has no bean data to bind; it only wires its message text to the
                // retry callback.
                holder.binding.messageText.setOnClickListener {
                    onRetryClick?.invoke()
                }
            }
        }

    }

    /**
     * Each branch inflates with attachToRoot false, since RecyclerView attaches item views itself,
     * then looks up the child views the binding needs and throws a NullPointerException naming the
     * resource when one is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            // The root is cast to the layout class the binding expects, so a layout whose root is
            // a different class fails here with a ClassCastException.
            110 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_title, parent, false)
                val ivFireIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivFireIcon)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivFireIcon))
                val tvCreateDate = ViewBindings.findChildViewById<TextView>(view, R.id.tvCreateDate)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCreateDate))
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
                TitleViewHolder(CardItemBinding(view as ConstraintLayout, ivFireIcon, tvCreateDate, tvTitle))
            }

            108 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_answerer, parent, false)
                val ivAnswerAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.ivAnswerAvatar)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivAnswerAvatar))
                val tvAnswerDate = ViewBindings.findChildViewById<TextView>(view, R.id.tvAnswerDate)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAnswerDate))
                val tvAnswerName = ViewBindings.findChildViewById<TextView>(view, R.id.tvAnswerName)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAnswerName))
                AnswererViewHolder(ReplyItemBinding(view as ConstraintLayout, ivAnswerAvatar, tvAnswerDate, tvAnswerName))
            }

            107 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_answer_and_like, parent, false)
                val ivWriteAnswer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ivWriteAnswer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivWriteAnswer))
                val likeLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.likeLottie)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.likeLottie))
                val llLike = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llLike)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llLike))
                // The result of this lookup is thrown away; the call only checks that the view
                // exists, throwing if it does not, without keeping a reference in the binding.
                ViewBindings.findChildViewById<TextView>(view, R.id.tvAnswer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAnswer))
                val tvAnswerCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvAnswerCount)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAnswerCount))
                ViewBindings.findChildViewById<TextView>(view, R.id.tvLike)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvLike))
                val tvLikeCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvLikeCount)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvLikeCount))
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPoint))
                AnswerAndLikeViewHolder(
                    LottieLayoutBinding(
                        view as ConstraintLayout, ivWriteAnswer, likeLottie, llLike, tvAnswerCount, tvLikeCount
                    )
                )
            }

            106 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_topic, parent, false)
                val tvTopic = ViewBindings.findChildViewById<TextView>(view, R.id.tvTopic)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTopic))
                TopicViewHolder(TextItemBinding2(view as LinearLayout, tvTopic))
            }

            113 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_small_image, parent, false)
                val ivImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivImage)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivImage))
                // The root frame is passed twice to SmallImageItemBinding, once as the root and
                // once as the frame whose background the bind step sets.
                val frame = view as FrameLayout
                SmallImageViewHolder(SmallImageItemBinding(frame, ivImage, frame))
            }

            101 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_image, parent, false)
                val ivImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivImage)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivImage))
                val frame = view as FrameLayout
                ImageViewHolder(SmallImageItemBinding(frame, ivImage, frame))
            }

            102 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_video, parent, false)
                // Large and small image rows share SmallImageItemBinding; only the layout and the
                // holder class differ, so onBindViewHolder can still tell them apart.
                val frame = view as FrameLayout
                val ivPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPlay)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivPlay))
                val ivVideoCover = ViewBindings.findChildViewById<ImageView>(view, R.id.ivVideoCover)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivVideoCover))
                VideoViewHolder(DualImageBinding(frame, frame, ivPlay, ivVideoCover))
            }

            104 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_vote, parent, false)
                val listVote = ViewBindings.findChildViewById<RecyclerView>(view, R.id.listVote)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.listVote))
                val tvTitleHint = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitleHint)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitleHint))
                ViewBindings.findChildViewById<View>(view, R.id.viewLine)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewLine))
                VoteViewHolder(LinearLayoutBinding2(view as LinearLayout, listVote, tvTitleHint))
            }

            105 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_pk, parent, false)
                val flBeforePK = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flBeforePK)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flBeforePK))
                val llAfterLeftPK = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llAfterLeftPK)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llAfterLeftPK))
                val llAfterPK = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llAfterPK)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llAfterPK))
                val llAfterRightPK = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llAfterRightPK)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llAfterRightPK))
                val tvAfterPKLeftTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvAfterPKLeftTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAfterPKLeftTitle))
                val tvAfterPKRightTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvAfterPKRightTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAfterPKRightTitle))
                val tvBeforePKLeftTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvBeforePKLeftTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvBeforePKLeftTitle))
                val tvBeforePKRightTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvBeforePKRightTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvBeforePKRightTitle))
                val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvContent))
                val tvScoreBlue = ViewBindings.findChildViewById<TextView>(view, R.id.tvScoreBlue)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvScoreBlue))
                val tvScoreRed = ViewBindings.findChildViewById<TextView>(view, R.id.tvScoreRed)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvScoreRed))
                ViewBindings.findChildViewById<View>(view, R.id.viewLine)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewLine))
                PkVoteViewHolder(
                    PkVoteItemBinding(
                        view as LinearLayout, flBeforePK, llAfterLeftPK, llAfterPK, llAfterRightPK,
                        tvAfterPKLeftTitle, tvAfterPKRightTitle, tvBeforePKLeftTitle, tvBeforePKRightTitle,
                        tvContent, tvScoreBlue, tvScoreRed
                    )
                )
            }

            112 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_expand_text, parent, false)
                val ivExpand = ViewBindings.findChildViewById<ImageView>(view, R.id.ivExpand)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivExpand))
                val layout = view as LinearLayout
                val tvPostDetailContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvPostDetailContent)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPostDetailContent))
                ExpandTextViewHolder(LinearImageTextBinding(layout, ivExpand, tvPostDetailContent))
            }

            109 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_bottom, parent, false)
                val likeLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.likeLottie)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.likeLottie))
                ViewBindings.findChildViewById<TextView>(view, R.id.tvAddBuff)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAddBuff))
                BottomViewHolder(BottomItemBinding(view as LinearLayout, likeLottie))
            }

            111 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_collapse, parent, false)
                val tvCollapse = ViewBindings.findChildViewById<TextView>(view, R.id.tvCollapse)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCollapse))
                CollapseViewHolder(FrameMessageBinding(view as FrameLayout, tvCollapse))
            }

            // 其余类型按普通文本展示
            else -> {
                // Any view type not matched above, the plain-text rows included, lands here; its
                // root frame is passed twice, as with the image rows.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_post_detail_text, parent, false)
                val frame = view as FrameLayout
                val tvPostDetailContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvPostDetailContent)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPostDetailContent))
                TextViewHolder(FrameTextItemBinding(frame, frame, tvPostDetailContent))
            }
        }
    }

    /**
     * Sets the view's height to the given height in pixels before loading, so the row has its
     * final size while the placeholder shows, then loads the image with rounded corners through
     * Glide.
     */
    private fun bindImage(ivImage: ImageView, image: String, width: Int, height: Int) {
        ivImage.let {
            // The existing layout params are changed and then assigned back; assigning them back
            // is what makes the view pick up the new height.
            val layoutParams = it.layoutParams
            layoutParams.height = height
            it.layoutParams = layoutParams
        }

        // Every picture shown by this method gets a 12dp corner radius after center-cropping,
        // whatever its size.
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(12f.dpToPx().toInt())
            ).let { it as RequestOptions }

        // The placeholder doubles as the error image, so a failed load still fills the sized box;
        // ImageHeightListener gets the view and the width once the request completes.
        Glide.with(ivImage.context)
            .load(withWebpQuality(width, image))
            .apply(options)
            .placeholder(R.mipmap.bg_community_placeholder)
            .error(R.mipmap.bg_community_placeholder)
            .listener(ImageHeightListener(ivImage, width))
            .into(ivImage)

        // The listener is set again on each bind, so a recycled view always reports the URL of the
        // row it is now showing.
        ivImage.setOnClickListener {
            onUrlClick?.invoke(image)
        }
    }

    /**
     * Each holder only exposes its binding so that onBindViewHolder can branch on the holder class
     * and reach typed views.
     */
    class AnswerAndLikeViewHolder(val binding: LottieLayoutBinding) : BaseVH(binding)

    class CollapseViewHolder(val binding: FrameMessageBinding) : BaseVH(binding)

    class TitleViewHolder(val binding: CardItemBinding) : BaseVH(binding)

    class AnswererViewHolder(val binding: ReplyItemBinding) : BaseVH(binding)

    class TopicViewHolder(val binding: TextItemBinding2) : BaseVH(binding)

    class TextViewHolder(val binding: FrameTextItemBinding) : BaseVH(binding)

    class BottomViewHolder(val binding: BottomItemBinding) : BaseVH(binding)

    class SmallImageViewHolder(val binding: SmallImageItemBinding) : BaseVH(binding)

    class ImageViewHolder(val binding: SmallImageItemBinding) : BaseVH(binding)

    class VideoViewHolder(val binding: DualImageBinding) : BaseVH(binding)

    class VoteViewHolder(val binding: LinearLayoutBinding2) : BaseVH(binding)

    class PkVoteViewHolder(val binding: PkVoteItemBinding) : BaseVH(binding)

    class ExpandTextViewHolder(val binding: LinearImageTextBinding) : BaseVH(binding)

}
