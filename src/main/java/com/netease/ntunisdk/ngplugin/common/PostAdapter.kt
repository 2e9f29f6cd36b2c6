/*
 * Binds a mixed item list into post cards and a no-more footer, with getItemViewType deciding the
 * row type by item class. Full binds fill every card view and wire the click callbacks. Payload
 * binds that carry an AnswerPraiseUpdate redraw only the like count and color. Card views are
 * built in code, so binding reads PostCardViews fields rather than inflating a layout.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kolcommunity.R
import com.netease.kolcommunity.adapter.CommunityPostListAdapter.PostCardViews
import com.netease.kolcommunity.bean.CommunityPostItemBean

/**
 * A plain list of post cards (a user's posts, a question's answers). Any item that is not a post,
 * such as the "" the caller appends after the last page, shows the no-more line. Cards are
 * reported to [exposureTracker] when one is given.
 */
class PostAdapter(private val exposureTracker: ExposureTracker? = null) : BaseListAdapter<Any>() {

    /**
     * Callbacks may be set or changed at any time, and each click reads the current one and passes
     * the post captured at bind time. A null callback ignores the click.
     */
    var onItemClick: ((CommunityPostItemBean) -> Unit)? = null
    var onAvatarClick: ((CommunityPostItemBean) -> Unit)? = null
    var onMoreClick: ((CommunityPostItemBean) -> Unit)? = null
    var onLikeClick: ((CommunityPostItemBean) -> Unit)? = null
    var onLongClickListener: ((CommunityPostItemBean) -> Unit)? = null

    fun getDatasList(): List<Any> = items

    override fun getItemViewType(position: Int): Int =
        if (items[position] is CommunityPostItemBean) TYPE_POST else TYPE_NO_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == TYPE_NO_MORE) {
            val textView = TextView(parent.context)
            textView.gravity = Gravity.CENTER
            // Sixteen dp in pixels, truncated, so at density 2.75 this is 44 px.
            val pad = (16 * parent.resources.displayMetrics.density).toInt()
            textView.setPadding(pad, pad, pad, pad)
            textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.setText(R.string.str_no_more_hint)
            return BaseVH(ViewBinding { textView })
        }
        return PostCardViews(parent.context).let { BaseVH(it, it.root) }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, payloads: MutableList<Any>) {
        // The last AnswerPraiseUpdate in the payloads wins, so when two updates are queued for one
        // row only the newer count and state are drawn.
        val update = payloads.lastOrNull { it is AnswerPraiseUpdate } as AnswerPraiseUpdate?
        val binding = holder._binding
        // A footer row, or a bind without such an update, falls back to the full bind.
        if (update != null && binding is PostCardViews) {
            bindLike(binding, update.isLike, update.likeCount)
            if (update.showAnswerPraiseAnim) {
                // The animation plays once; the flag on the post is cleared so a rebind does not
                // replay it.
                (items.getOrNull(position) as? CommunityPostItemBean)?.showAnswerPraiseAnim = false
                binding.lottieLike.playAnimation()
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Footer rows have no card and return here, before items[position] is cast to a post.
        val binding = holder._binding as? PostCardViews ?: return
        val bean = items[position] as CommunityPostItemBean
        val context = holder.itemView.context

        Glide.with(context).load(bean.iconUrl).placeholder(R.drawable.default_avatar).circleCrop()
            .into(binding.ivAvatar)
        binding.tvNickname.text = bean.nickname
        binding.tvTime.text = bean.publishTime
        binding.ivAvatar.setOnClickListener { onAvatarClick?.invoke(bean) }
        binding.tvNickname.setOnClickListener { onAvatarClick?.invoke(bean) }
        binding.tvMore.setOnClickListener { onMoreClick?.invoke(bean) }

        showText(binding.tvTitle, bean.title)
        // Body text is the first content entry of type 2 with non-empty text, and a post without
        // one hides the body.
        showText(binding.tvContent, bean.contentDtoList?.firstOrNull { it.contentType == 2 && !it.content.isNullOrEmpty() }?.content)
        // The card shows at most one image, the first non-empty URL found by searching the entries
        // in order.
        val image = bean.contentDtoList?.firstNotNullOfOrNull { content -> content.imgList?.firstOrNull { !it.url.isNullOrEmpty() } }
        if (image != null) {
            binding.ivImage.visibility = View.VISIBLE
            Glide.with(context).load(image.url).into(binding.ivImage)
        } else {
            binding.ivImage.visibility = View.GONE
        }

        // A recycled holder still has the previous post's topic tags, so they are removed before
        // this post's tags are added.
        binding.llTopics.removeAllViews()
        val topics = bean.topicDtoList.orEmpty().filter { !it.title.isNullOrEmpty() }
        binding.llTopics.visibility = if (topics.isEmpty()) View.GONE else View.VISIBLE
        topics.forEach { binding.llTopics.addView(binding.smallText("#" + it.title)) }
        // Vote and answer sections are always hidden in this list.
        binding.llVote.visibility = View.GONE
        binding.tvAnswer.visibility = View.GONE

        binding.tvComment.text = (bean.commentCount ?: 0).toString()
        bindLike(binding, bean.isLike, bean.likeCount)
        binding.llLike.setOnClickListener { onLikeClick?.invoke(bean) }
        holder.itemView.setOnClickListener { onItemClick?.invoke(bean) }
        // Reports the holder's current position and item view to the tracker.
        exposureTracker?.postExposure(holder.absoluteAdapterPosition, holder.itemView)
    }

    private fun bindLike(binding: PostCardViews, isLike: Int?, likeCount: Int?) {
        binding.tvLike.text = (likeCount ?: 0).toString()
        // Only isLike == 1 counts as liked, and null or any other value shows the unliked text
        // color.
        binding.tvLike.isSelected = isLike == 1
        binding.tvLike.setTextColor(if (isLike == 1) 0xFFFF4D51.toInt() else 0xFF808080.toInt())
    }

    private fun showText(view: TextView, text: String?) {
        // Null or empty text hides the view.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = text
    }

    companion object {
        private const val TYPE_POST = 0
        private const val TYPE_NO_MORE = 1
    }
}
