/*
 * Shows a list of task cards followed by a single "no more" footer row, or nothing at all when
 * there are no tasks. getItemCount adds the footer slot, getItemViewType marks the last position
 * as type 1, and onCreateViewHolder turns type 0 into a TaskViewHolder and every other type into a
 * ViewBindingHolder footer. onBindViewHolder fills a task card from items[position]: rounded cover
 * image, title, game label, partner-platform icons, end time, status text and up to four reward
 * chips colored by RewardBinder. When a task card is attached to the window, its position and view
 * are reported to the optional ExposureTracker.
 */
package com.netease.kol.adapter.me

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.netease.kol.R
import com.netease.kol.vo.RewardIcon
import com.netease.kol.vo.TaskDetail
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.UrlOpener
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.ProfileHeaderBinding2
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class TaskListAdapter(
    private val listener: ExposureTracker?,
    val hasMore: Boolean,
) : BaseListAdapter<TaskDetail>() {
    /**
     * Set by the owner of the adapter; the row click handler is given this adapter instance, so it
     * can reach this property.
     */
    var onItemClickListener: ((TaskDetail) -> Unit)? = null

    /**
     * With 5 tasks this returns 6 and position 5 is the footer; with no tasks it returns 0, so the
     * footer is not shown either.
     */
    override fun getItemCount(): Int {
        if (items.size > 0) {
            return items.size + 1 // footerview
        }
        return 0
    }

    /**
     * Only the final position gets type 1, and only while the count is positive; every task
     * position gets type 0. For 5 tasks, positions 0 to 4 are type 0 and position 5 is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position >= itemCount - 1 && itemCount > 0) {
            true -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is TaskViewHolder -> {
                // 最后一项是底部栏，不绑定任务数据
                if (position >= itemCount - 1) return
                val item = items[position]
                val binding = holder.binding
                val resources = binding.root.context.resources
                // countText is shown for lottery tasks (isLottery == 1) and hidden for all others,
                // so a recycled card does not keep the previous task's state.
                binding.countText.isVisible = item.isLottery == 1
                // The click handler receives the item, this adapter, the resources and the context
                // as they are at bind time.
                binding.root.setOnSafeClickListener(TaskListItemClick(item, this, resources, binding.root.context))
                // A 4 dp corner radius converted to pixels for the rounded cover image loaded from
                // item.hurl.
                val roundAvatarRadius = dpToPx(4f).toInt()
                UrlOpener.loadImageWithRadius(binding.root.context, binding.roundAvatar, roundAvatarRadius, item.hurl)
                binding.nameText.text = item.title
                binding.labelText.text = resources.getString(R.string.tasklist_tv_label, item.gameName)
                // The divider is hidden when position equals getDataCount() - 1 and shown for
                // every other card.
                binding.dividerTwo.isVisible = position != getDataCount() - 1
                // 活动推广平台
                when ((item.platformUnRestricted == 1)) {
                    true -> {
                        // 不限定合作平台
                        binding.layoutThree.isVisible = false
                        binding.timeText.text = resources.getString(R.string.tasklist_tv_info_2)
                    }
                    false -> {
                        // 活动平台logo
                        val appPlatformDetailList = item.appPlatformDetailList
                        // A null or empty platform list is handled the same way as the
                        // unrestricted case.
                        if (appPlatformDetailList.isNullOrEmpty()) {
                            binding.layoutThree.isVisible = false
                            binding.timeText.text = resources.getString(R.string.tasklist_tv_info_2)
                        } else {
                            binding.layoutThree.isVisible = true
                            val currentSize = appPlatformDetailList.size
                            binding.timeText.text = resources.getString(R.string.tasklist_tv_info_1)
                            // At most three icons are shown, so with four or more platforms only
                            // the first three appear; a null partnerIcon is passed as an empty
                            // string.
                            when {
                                currentSize >= 3 -> {
                                    binding.avatarOne.isVisible = true
                                    binding.avatarTwo.isVisible = true
                                    binding.avatarThree.isVisible = true
                                    binding.avatarOne.loadImageNoTransform(
                                        appPlatformDetailList[0].partnerIcon
                                            ?: "",
                                    )
                                    binding.avatarTwo.loadImageNoTransform(
                                        appPlatformDetailList[1].partnerIcon
                                            ?: "",
                                    )
                                    binding.avatarThree.loadImageNoTransform(
                                        appPlatformDetailList[2].partnerIcon
                                            ?: "",
                                    )
                                }
                                // With two platforms the third icon is hidden, so a recycled card
                                // does not keep an older image there.
                                currentSize == 2 -> {
                                    binding.avatarOne.isVisible = true
                                    binding.avatarTwo.isVisible = true
                                    binding.avatarThree.isVisible = false
                                    binding.avatarOne.loadImageNoTransform(
                                        appPlatformDetailList[0].partnerIcon
                                            ?: "",
                                    )
                                    binding.avatarTwo.loadImageNoTransform(
                                        appPlatformDetailList[1].partnerIcon
                                            ?: "",
                                    )
                                }
                                // With one platform, timeText is replaced by that platform's name,
                                // overriding the tasklist_tv_info_1 text set just above; a null
                                // name gives an empty text.
                                currentSize == 1 -> {
                                    binding.timeText.text = appPlatformDetailList[0].partnerName
                                        ?: ""
                                    binding.avatarOne.isVisible = true
                                    binding.avatarTwo.isVisible = false
                                    binding.avatarThree.isVisible = false
                                    binding.avatarOne.loadImageNoTransform(
                                        appPlatformDetailList[0].partnerIcon
                                            ?: "",
                                    )
                                }
                            }
                        }
                    }
                }
                // A null endTime is passed to formatDate as 0L.
                binding.valueText.text =
                    resources.getString(R.string.tasklist_tv_endtime, SourceBuffers.formatDate(item.endTime ?: 0L))
                binding.footerText.text = item.taskStatusDesc
                // Status 1 shows the countdown, or an empty text if it is null; 2, 5 and 6 all
                // show the finished text; 3 shows the not-done text; any other value shows the
                // not-started text.
                binding.extraText.text = when (item.taskStatus) {
                    1 -> item.countdown ?: ""
                    2,
                    5,
                    6,
                    -> resources.getString(R.string.tasklist_tv_finish)
                    3 -> resources.getString(R.string.tasklist_tv_notdone)
                    else -> resources.getString(R.string.tasklist_tv_not_start)
                }
                // The reward row is shown only when rewardIconList is non-empty; a null or empty
                // list hides the whole row and skips the chips.
                binding.layoutOne.isVisible = item.rewardIconList.isNullOrEmpty().not()
                if (item.rewardIconList.isNullOrEmpty().not()) {
                    // All four chips are hidden first and then shown one by one as the list is
                    // long enough, so a recycled card never keeps chips from a task with more
                    // rewards. With two rewards, statusText and priceText are shown while
                    // detailText and infoText stay hidden; rewards past the fourth are not shown.
                    binding.statusText.isVisible = false
                    binding.priceText.isVisible = false
                    binding.detailText.isVisible = false
                    binding.infoText.isVisible = false
                    val rewards = item.rewardIconList
                    // The non-null assertion follows the isNullOrEmpty check just above.
                    val rewardCount = rewards!!.size
                    if (rewardCount >= 1) {
                        binding.statusText.isVisible = true
                        RewardBinder.bindReward(binding.statusText, rewards[0])
                    }
                    if (rewardCount >= 2) {
                        binding.priceText.isVisible = true
                        RewardBinder.bindReward(binding.priceText, rewards[1])
                    }
                    if (rewardCount >= 3) {
                        binding.detailText.isVisible = true
                        RewardBinder.bindReward(binding.detailText, rewards[2])
                    }
                    if (rewardCount >= 4) {
                        binding.infoText.isVisible = true
                        RewardBinder.bindReward(binding.infoText, rewards[3])
                    }
                }
            }
            is ViewBindingHolder -> {
                // The footer only needs its text set.
                holder.binding.noMoreText.text = holder.binding.root.getString(R.string.no_more)
            }
        }
    }

    /**
     * Type 0 builds a task card from ProfileHeaderBinding2; any other type builds the footer
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val holder = if (viewType == 0) {
            val itemBinding = ProfileHeaderBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
            )
            TaskViewHolder(itemBinding)
        } else {
            val itemBinding = ItemBottomNoMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            )
            ViewBindingHolder(itemBinding)
        }
        return holder
    }

    class TaskViewHolder(val binding: ProfileHeaderBinding2) : BaseVH(binding)
    object RewardBinder {
        /**
         * Colors a reward chip by rewardType and sets its text to rewardValue. The view's
         * background must be a GradientDrawable or the cast fails. Types 1, 2 and 3 each get their
         * own background and text color pair; any other type keeps the default pair set before the
         * when.
         */
        fun bindReward(view: TextView, reward: RewardIcon) {
            val background = view.background as GradientDrawable
            var bgColor: Int
            var textColor: Int
            bgColor = ContextCompat.getColor(view.context, R.color.color_5289FF)
            textColor = ContextCompat.getColor(view.context, R.color.color_3B91EF)
            when (reward.rewardType) {
                1 -> {
                    bgColor = ContextCompat.getColor(view.context, R.color.color_BFE5AE)
                    textColor = ContextCompat.getColor(view.context, R.color.color_69D39D)
                }
                2 -> {
                    bgColor = ContextCompat.getColor(view.context, R.color.color_DFF3FF)
                    textColor = ContextCompat.getColor(view.context, R.color.color_67A3C6)
                }
                3 -> {
                    bgColor = ContextCompat.getColor(view.context, R.color.color_FFF5E3)
                    textColor = ContextCompat.getColor(view.context, R.color.color_FFCB77)
                }
            }
            // setColor changes the background drawable in place, so the chip is recolored on every
            // bind.
            background.setColor(bgColor)
            view.setTextColor(textColor)
            view.text = reward.rewardValue
        }
    }

    /**
     * Each attach of a task card posts one exposure with its absolute adapter position, so a card
     * scrolled off and back on is reported again; the footer posts nothing, and neither does
     * anything when the listener is null.
     */
    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        // 列表曝光
        if (holder is TaskViewHolder) {
            listener?.postExposure(holder.absoluteAdapterPosition, holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TaskViewHolder && listener != null) {
            holder.absoluteAdapterPosition
        }
    }
}
