/*
 * Adapter over BaseListAdapter's items. Positions below getDataCount become post cards built
 * entirely in code, and one extra position after them holds the load-more footer. The footer is
 * absent while the list is empty. A full bind fills the card from its bean, wires each tap to a
 * nullable callback property and reports the card to the ExposureTracker. A rebind with a
 * CommunityPostListOnlyUpdatePraise payload touches only the like row. The footer drives paging
 * through loadingState. The adapter only moves that state from IDLE to LOADING, so another page is
 * asked for only after the state is set back to IDLE from outside.
 */
package com.netease.kolcommunity.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.PkVoteDto
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.CommunityPostListOnlyUpdatePraise
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.LikeClickListener
import com.netease.ntunisdk.ngplugin.common.LoadMoreBinding

/**
 * The community post list: one card per post, then a load-more footer at index [getDataCount].
 * Binding the footer while [loadingState] is IDLE asks [onLoadMoreListener] for the next page.
 */
class CommunityPostListAdapter(private val exposureTracker: ExposureTracker) :
    BaseListAdapter<CommunityPostItemBean>() {

    /** Search keyword, highlighted in titles and text. */
    var keyword: String? = null

    /**
     * Footer state. Binding the footer switches IDLE to LOADING before calling onLoadMoreListener,
     * so rebinding the footer during a load asks for nothing more.
     */
    var loadingState = CommunityCommentItem.Loading.State.IDLE

    /** Card tap (false) or the answer button of a question (true), with the post. */
    var onLikeClickListener: ((Boolean, CommunityPostItemBean) -> Unit)? = null

    /** Like toggle (like button or long press), with the post and its position. */
    var onItemLongClickListener: ((CommunityPostItemBean, Int) -> Unit)? = null

    /** The card's more button. */
    var onCoverClickListener: ((CommunityPostItemBean) -> Unit)? = null

    /** A topic tap: topic title, topic id, post. */
    var onFollowClickListener: ((String, Long, CommunityPostItemBean) -> Unit)? = null

    /** A PK or vote option tap: post position, option, the option's view. */
    var onPkVoteClickListener: ((Int, PkVoteDto, View) -> Unit)? = null

    /**
     * Called once each time the footer is bound while loadingState is IDLE.
     */
    var onLoadMoreListener: (() -> Unit)? = null

    companion object {
        private const val TYPE_POST = 0
        private const val TYPE_LOAD_MORE = 1

        /** Opens the author's page; posts of source type 2 open none. */
        @JvmStatic
        fun openProfile(context: Context, userId: Long, sourceType: Int?) {
            // Besides excluding source type 2, this needs a FragmentActivity context. Any other
            // context opens nothing.
            if (sourceType != 2 && context is FragmentActivity) {
                AppHandlerHolder.appHandler.start(context, userId)
            }
        }
    }

    /**
     * One footer slot follows the posts. For example, 20 posts give 21 rows, the last being the
     * footer. An empty list shows neither posts nor footer, so no load-more fires before the first
     * page arrives.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < getDataCount()) TYPE_POST else TYPE_LOAD_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // The footer type inflates LoadMoreBinding. Every other type builds a fresh PostCardViews.
        return if (viewType == TYPE_LOAD_MORE) {
            LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent).let { BaseVH(it, it.root) }
        } else {
            PostCardViews(parent.context).let { BaseVH(it, it.root) }
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, payloads: MutableList<Any>) {
        // When payloads were merged, the last praise payload wins. A footer holder, or a payload
        // without praise, falls through to the full bind.
        val praise = payloads.lastOrNull { it is CommunityPostListOnlyUpdatePraise }
        val binding = holder._binding
        if (praise != null && binding is PostCardViews) {
            praise as CommunityPostListOnlyUpdatePraise
            bindLike(binding, praise.isLike, praise.likeCount)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = holder._binding
        if (binding is LoadMoreBinding) {
            bindLoadMore(binding)
            return
        }
        // Every non-footer holder was created with PostCardViews, so this cast holds.
        binding as PostCardViews
        // position indexes items directly because posts fill the first positions.
        val bean = items[position]
        val context = holder.itemView.context

        Glide.with(context).load(bean.iconUrl).placeholder(R.drawable.default_avatar).circleCrop()
            .into(binding.ivAvatar)
        binding.tvNickname.text = bean.nickname
        binding.tvTime.text = bean.publishTime
        // One listener serves both avatar and nickname. A post without a userId ignores the tap.
        val openAuthor = View.OnClickListener {
            bean.userId?.let { openProfile(context, it, bean.sourceType) }
        }
        binding.ivAvatar.setOnClickListener(openAuthor)
        binding.tvNickname.setOnClickListener(openAuthor)
        binding.tvMore.setOnClickListener { onCoverClickListener?.invoke(bean) }

        setHighlighted(binding.tvTitle, bean.title)
        // The card text is the first content entry of type 2 with non-empty content. If there is
        // none, tvContent is hidden.
        val text = bean.contentDtoList?.firstOrNull { it.contentType == 2 && !it.content.isNullOrEmpty() }?.content
        setHighlighted(binding.tvContent, text)

        // Takes the first non-empty image url across all content entries, in order. Visibility is
        // set both ways because holders are recycled.
        val image = bean.contentDtoList?.firstNotNullOfOrNull { c -> c.imgList?.firstOrNull { !it.url.isNullOrEmpty() } }
        if (image != null) {
            binding.ivImage.visibility = View.VISIBLE
            Glide.with(context).load(image.url).into(binding.ivImage)
        } else {
            binding.ivImage.visibility = View.GONE
        }

        bindTopics(binding, bean)
        bindPkVote(binding, bean, holder)

        // A missing comment count shows 0.
        binding.tvComment.text = (bean.commentCount ?: 0).toString()
        // The answer button appears only for postType 2.
        binding.tvAnswer.visibility = if (bean.postType == 2) View.VISIBLE else View.GONE
        binding.tvAnswer.setOnClickListener { onLikeClickListener?.invoke(true, bean) }
        bindLike(binding, bean.isLike, bean.likeCount)
        // LikeClickListener receives the bean, the like animation view, this adapter and the
        // position at bind time.
        binding.llLike.setOnClickListener(LikeClickListener(bean, binding.lottieLike, this, position))

        holder.itemView.setOnClickListener { onLikeClickListener?.invoke(false, bean) }
        // Reads the holder's position at press time, not at bind time, and does nothing when the
        // holder is no longer bound. Returning true keeps a click from following.
        holder.itemView.setOnLongClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemLongClickListener?.invoke(bean, pos)
            true
        }
        // Each full bind reports the card's absolute position and its view to the tracker.
        exposureTracker.postExposure(holder.absoluteAdapterPosition, holder.itemView)
    }

    /**
     * LOADED_ALL shows the no-more hint. Any other state shows the loading animation, and only
     * IDLE also starts a load.
     */
    private fun bindLoadMore(binding: LoadMoreBinding) {
        when (loadingState) {
            CommunityCommentItem.Loading.State.LOADED_ALL -> {
                binding.lottieLoadMore.visibility = View.GONE
                binding.tvNoMore.visibility = View.VISIBLE
                binding.tvNoMore.setText(R.string.str_no_more_hint)
            }
            else -> {
                binding.tvNoMore.visibility = View.GONE
                binding.lottieLoadMore.visibility = View.VISIBLE
                if (loadingState == CommunityCommentItem.Loading.State.IDLE) {
                    loadingState = CommunityCommentItem.Loading.State.LOADING
                    onLoadMoreListener?.invoke()
                }
            }
        }
    }

    /**
     * Shared by the full bind and the praise-only payload. A null count shows 0.
     */
    private fun bindLike(binding: PostCardViews, isLike: Int?, likeCount: Int?) {
        binding.tvLike.text = (likeCount ?: 0).toString()
        // isLike equal to 1 means liked. Null or any other value counts as not liked.
        binding.tvLike.isSelected = isLike == 1
        binding.tvLike.setTextColor(
            if (isLike == 1) 0xFFFF4D51.toInt() else 0xFF808080.toInt()
        )
    }

    private fun bindTopics(binding: PostCardViews, bean: CommunityPostItemBean) {
        // Topic views are rebuilt on every bind because holders are recycled. Topics with empty
        // titles are skipped, and the row hides when none remain.
        binding.llTopics.removeAllViews()
        val topics = bean.topicDtoList.orEmpty().filter { !it.title.isNullOrEmpty() }
        binding.llTopics.visibility = if (topics.isEmpty()) View.GONE else View.VISIBLE
        topics.forEach { topic ->
            val tv = binding.smallText("#" + topic.title)
            tv.setTextColor(0xFF0075FF.toInt())
            // A null title or id is passed on as "" or 0.
            tv.setOnClickListener { onFollowClickListener?.invoke(topic.title ?: "", topic.id ?: 0L, bean) }
            binding.llTopics.addView(tv)
        }
    }

    private fun bindPkVote(binding: PostCardViews, bean: CommunityPostItemBean, holder: BaseVH) {
        binding.llVote.removeAllViews()
        val options = bean.pkVoteRespList.orEmpty()
        // The block shows only for postType 0, and only with at least one option.
        if (bean.postType != 0 || options.isEmpty()) {
            binding.llVote.visibility = View.GONE
            return
        }
        binding.llVote.visibility = View.VISIBLE
        if (!bean.pkVoteTitle.isNullOrEmpty()) binding.llVote.addView(binding.smallText(bean.pkVoteTitle))
        // hasVoted equal to 1 adds each option's vote count and leaves the options without tap
        // handlers. The user's own choice (isMyVote 1) gets a different background. For example,
        // content "A" with userNum 12 shows "A  12".
        val voted = bean.hasVoted == 1
        options.forEach { vote ->
            val label = if (voted) "${vote.content ?: ""}  ${vote.userNum ?: 0}" else vote.content ?: ""
            val tv = binding.smallText(label)
            tv.gravity = Gravity.CENTER
            tv.setBackgroundColor(if (voted && vote.isMyVote == 1) 0x330075FF else 0x11000000)
            if (!voted) {
                tv.setOnClickListener { v ->
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) onPkVoteClickListener?.invoke(pos, vote, v)
                }
            }
            binding.llVote.addView(tv)
        }
    }

    /** Shows the text with every match of [keyword] in red; hides the view when there is no text. */
    private fun setHighlighted(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val key = keyword
        // With no keyword, plain text replaces any spans left from an earlier bind of this
        // recycled view.
        if (key.isNullOrEmpty()) {
            view.text = text
            return
        }
        val span = SpannableString(text)
        // Matching is case-sensitive. Each new search starts one past the previous start, so
        // overlapping matches are also colored: keyword "aa" in "aaa" colors ranges 0 to 2 and 1
        // to 3.
        var index = text.indexOf(key)
        while (index >= 0) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.cc_red_0)),
                index, index + key.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            index = text.indexOf(key, index + 1)
        }
        view.text = span
    }

    /** The card's views, built in code: author row, title, text, first image, topics, PK/vote, counts. */
    class PostCardViews(context: Context) : ViewBinding {
        private val root = LinearLayout(context)
        /**
         * density converts dp to pixels. At density 3, the 16 dp padding becomes 48 px.
         */
        private val dp = context.resources.displayMetrics.density
        val ivAvatar = ImageView(context)
        val tvNickname = TextView(context)
        val tvTime = TextView(context)
        val tvMore = TextView(context)
        val tvTitle = TextView(context)
        val tvContent = TextView(context)
        val ivImage = ImageView(context)
        val llTopics = LinearLayout(context)
        val llVote = LinearLayout(context)
        val llLike = LinearLayout(context)
        val lottieLike = LottieAnimationView(context)
        val tvLike = TextView(context)
        val tvComment = TextView(context)
        val tvAnswer = TextView(context)

        init {
            val pad = (16 * dp).toInt()
            root.orientation = LinearLayout.VERTICAL
            // The vertical padding is half the horizontal: 16 dp at the sides, 8 dp at top and
            // bottom.
            root.setPadding(pad, pad / 2, pad, pad / 2)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val header = LinearLayout(context)
            header.gravity = Gravity.CENTER_VERTICAL
            val avatarSize = (32 * dp).toInt()
            header.addView(ivAvatar, LinearLayout.LayoutParams(avatarSize, avatarSize))
            val names = LinearLayout(context)
            names.orientation = LinearLayout.VERTICAL
            names.setPadding(pad / 2, 0, 0, 0)
            tvNickname.setTextColor(0xFF1A1A1A.toInt())
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            names.addView(tvNickname)
            names.addView(tvTime)
            // Zero width with weight 1 gives the name column all free header space, which pushes
            // tvMore to the end.
            header.addView(names, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            tvMore.text = "\u22EF"
            tvMore.setPadding(pad / 2, 0, 0, 0)
            header.addView(tvMore)
            root.addView(header)

            tvTitle.setTypeface(null, Typeface.BOLD)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvTitle.setTextColor(0xFF1A1A1A.toInt())
            tvContent.maxLines = 3
            tvContent.ellipsize = TextUtils.TruncateAt.END
            root.addView(tvTitle)
            root.addView(tvContent)
            ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // The image is fixed at a 120 dp square and center-cropped.
            root.addView(ivImage, LinearLayout.LayoutParams((120 * dp).toInt(), (120 * dp).toInt()))
            root.addView(llTopics)
            llVote.orientation = LinearLayout.VERTICAL
            root.addView(llVote, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val footer = LinearLayout(context)
            footer.gravity = Gravity.CENTER_VERTICAL
            tvAnswer.setText(R.string.str_answer)
            tvAnswer.setTextColor(0xFF0075FF.toInt())
            // Weight 1 lets the answer button take the free space, so the comment count and the
            // like row sit at the end.
            footer.addView(tvAnswer, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            footer.addView(tvComment)
            llLike.gravity = Gravity.CENTER_VERTICAL
            llLike.setPadding(pad, 0, 0, 0)
            llLike.addView(lottieLike, LinearLayout.LayoutParams((20 * dp).toInt(), (20 * dp).toInt()))
            llLike.addView(tvLike)
            footer.addView(llLike)
            root.addView(footer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        /**
         * Builds a detached 12 sp TextView with 4 dp padding and 8 dp on the right. The caller
         * adds it to a row.
         */
        fun smallText(text: String?): TextView {
            val tv = TextView(root.context)
            tv.text = text
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val p = (4 * dp).toInt()
            tv.setPadding(p, p, p * 2, p)
            return tv
        }

        /**
         * The init block fills this root, and BaseVH uses it as the item view.
         */
        override fun getRoot(): View = root
    }
}
