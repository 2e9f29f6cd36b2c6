/*
 * Recycler adapter showing poll options as rows with a tick icon, option text, vote count, leading
 * dot and progress bar. onCreateViewHolder inflates the row and wraps its children in a
 * FrameItemBinding2; onBindViewHolder styles each row from the PkVoteDto at that position. The
 * adapter-wide votable flag picks the mode: when true, counts show, the user's own option is
 * highlighted and the bar animates to the option's share of totalVotes; otherwise counts are
 * hidden, the bar background is cleared and CommunityBindings styles the dot. Each bind sets a
 * fresh ClickListener2 on the row.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.PkVoteDto

class VoteAdapter : BaseListAdapter<Any>() {
    /**
     * Null until outside code assigns it; nothing in this class calls it.
     */
    var onVoteSelected: ((PkVoteDto) -> Unit)? = null

    /** 圆角半径 */
    val cornerRadius = 8

    /**
     * Denominator for each bar's fill: 25 votes with totalVotes 100 fills a quarter of barWidth.
     * Zero makes the float division give infinity, or NaN for an option with no votes.
     */
    var totalVotes = 100 // 总票数
    /**
     * Full bar width in pixels; every bind overwrites it before the animation reads it, so the
     * initial 0 never reaches the bar.
     */
    var barWidth: Int? = 0
    /**
     * Nullable mode switch; every check compares it with true, so null acts like false.
     */
    var votable: Boolean? = false

    class VoteViewHolder(val binding: FrameItemBinding2) : BaseVH(binding)

    /**
     * Looks up the required children in order and leaves viewId on the one being checked, so the
     * first missing child's id is the one named in the thrown message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_vote_single_item, parent, false)
        /**
         * The layout's root must be a FrameLayout, or this cast throws before any lookup.
         */
        val rootLayout = view as FrameLayout
        var viewId = R.id.ivTick
        val icon = ViewBindings.findChildViewById<ImageView>(view, viewId)
        if (icon != null) {
            viewId = R.id.tvVoteName
            val titleText = ViewBindings.findChildViewById<TextView>(view, viewId)
            if (titleText != null) {
                viewId = R.id.tvVoteNum
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, viewId)
                if (subtitleText != null) {
                    viewId = R.id.viewDot
                    val viewDot = ViewBindings.findChildViewById<View>(view, viewId)
                    if (viewDot != null) {
                        viewId = R.id.viewProgress
                        val viewProgress = ViewBindings.findChildViewById<View>(view, viewId)
                        if (viewProgress != null) {
                            // The root is passed twice, as root and as the content layout that
                            // binding later gives a rounded background; onBindViewHolder reads the
                            // dot and the progress view back as topDivider and bottomDivider.
                            val binding = FrameItemBinding2(
                                rootLayout,
                                rootLayout,
                                icon,
                                titleText,
                                subtitleText,
                                viewDot,
                                viewProgress
                            )
                            return VoteViewHolder(binding)
                        }
                    }
                }
            }
        }
        // 缺少必需的子视图
        val resourceName = view.resources.getResourceName(viewId)
        /**
         * A missing child is reported as NullPointerException carrying that view's resource name.
         */
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** 核心逻辑 - 列表项绑定 */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Every item must be a PkVoteDto and every holder a VoteViewHolder; anything else throws
        // ClassCastException here.
        val item = items[position] as PkVoteDto
        val dataBinding = (holder as VoteViewHolder).binding
        val resources = holder.itemView.context.resources
        // Bar width is the screen width minus the result of UrlNavigator.dpToPx for 56, recomputed
        // on each bind; for example 1080 minus 168 gives 912.
        barWidth = getScreenWidth() - UrlNavigator.dpToPx(resources, 56)

        // 可投票状态
        val subtitleText = dataBinding.subtitleText
        // The count is visible only in votable mode, but its text is written in both modes.
        subtitleText.visibility = if (votable == true) View.VISIBLE else View.GONE
        subtitleText.text = item.userNum.toString()

        // 票数字体颜色
        if (item.isMyVote == 1) {
            // The count color depends only on isMyVote, so it is set even while the count is
            // hidden.
            subtitleText.setTextColor(resources.getColor(R.color.cc_red_0, null))
        } else {
            subtitleText.setTextColor(resources.getColor(R.color.c_grey_1, null))
        }


        // 选项字体颜色
        val textColor = if (votable == true && item.isMyVote == 1) {
            resources.getColor(R.color.cc_red_0, null)
        } else {
            resources.getColor(R.color.c_grey_1, null)
        }
        val titleText = dataBinding.titleText
        titleText.setTextColor(textColor)
        titleText.text = item.content

        // 选项背景
        val contentLayout = dataBinding.contentLayout
        // Every branch below sets the background again, so this first fill never remains after
        // bind.
        contentLayout.setShapeDrawable(
            shape = null,
            bgColor = resources.getColor(R.color.color_0F0075FF),
            radius = cornerRadius,
            strokeWidth = null,
            strokeColor = null,
        )

        // 选中 icon
        val icon = dataBinding.icon
        // The tick follows the same condition as the red option text.
        icon.visibility = if (votable == true && item.isMyVote == 1) View.VISIBLE else View.GONE
        val viewDot = dataBinding.topDivider
        val viewProgress = dataBinding.bottomDivider
        if (votable == true) {
            // 可投票
            if (item.isMyVote == 1) {
                // 已选择
                // 进度背景
                viewProgress.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_vote_user_pick, null
                )
                // Picked option: white fill with a stroke of width 1, plus a red oval dot of
                // radius 6.
                contentLayout.setShapeDrawable(
                    null,
                    bgColor = resources.getColor(R.color.white),
                    radius = cornerRadius,
                    strokeWidth = 1,
                    strokeColor = resources.getColor(R.color.color_33FF4D51),
                )
                // 选项前置标记
                viewDot.setShapeDrawable(
                    shape = GradientDrawable.OVAL,
                    bgColor = ContextCompat.getColor(holder.itemView.context, R.color.cc_red_0),
                    radius = 6,
                    strokeWidth = null,
                    strokeColor = null,
                )
            } else {
                // 未选择
                viewProgress.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_vote_user_not_pick, null
                )
                // Other options: flat fill with no stroke and a grey oval dot.
                contentLayout.setShapeDrawable(
                    null,
                    bgColor = resources.getColor(R.color.color_F8F9FB),
                    radius = cornerRadius,
                    strokeWidth = null,
                    strokeColor = null,
                )
                // 选项前置标记
                viewDot.setShapeDrawable(
                    shape = GradientDrawable.OVAL,
                    bgColor = ContextCompat.getColor(holder.itemView.context, R.color.color_B4C2D6),
                    radius = 6,
                    strokeWidth = null,
                    strokeColor = null,
                )
            }
            // 进度条动画
            val currentVotes = item.userNum ?: 0
            // Share of totalVotes: 30 votes of 100 gives 0.3; a null userNum counts as 0, giving
            // an empty bar.
            val targetProgress = currentVotes.toFloat() * 1.0f / totalVotes
            val startWidth = 0f
            // Target width in pixels: 0.3 of a 912 pixel bar ends at 273.6.
            val endWidth = barWidth!! * targetProgress
            // Each bind starts a new 800 ms animation from 0, and each animated value goes to
            // ItemWidthAnimatorListener for viewProgress.
            val animator = ValueAnimator.ofFloat(startWidth, endWidth).apply {
                duration = 800L
                addUpdateListener(
                    ItemWidthAnimatorListener(viewProgress)
                )
            }
            animator.start()
        } else {
            // Non-votable rows drop the progress background, and
            // CommunityBindings.voteOptionBindingAdapter styles the dot by position.
            viewProgress.background = null
            // 未投票的默认背景
            contentLayout.setShapeDrawable(
                null,
                bgColor = resources.getColor(R.color.color_F8F9FB),
                radius = cornerRadius,
                strokeWidth = null,
                strokeColor = null,
            )
            // 选项前置标记
            CommunityBindings.voteOptionBindingAdapter(position, viewDot)
        }
        // The listener is replaced on each bind so it carries the item now at this position, with
        // kind 3.
        holder.itemView.setOnClickListener(ClickListener2(this, item, 3))
    }
}
