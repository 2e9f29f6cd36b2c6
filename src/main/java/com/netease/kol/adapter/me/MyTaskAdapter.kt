/*
 * Shows a mixed list of banner carousels and task cards, choosing the row layout from each
 * MyTaskBean's type: 101 creates a banner row and any other value creates a task card.
 * onCreateViewHolder builds the holder for that type and onBindViewHolder fills it. Banner rows
 * give their banner list to a carousel whose taps open the task detail screen. Task rows map a
 * TaskDetail's platform list, reward icons, deadline and taskStatus code onto the card's views.
 * Card taps go to the optional OnTaskClickListener, and the LifecycleOwner is registered as each
 * carousel's lifecycle observer target.
 */
package com.netease.kol.adapter.me

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.adapter.task.NewAuthorTaskBannerAdapter
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.UrlOpener
import com.netease.ntunisdk.ngplugin.common.BannerBinding
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ProfileHeaderBinding2
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * context is used for string lookups, image loading and opening the task detail screen; owner is
 * only handed to banner carousels.
 */
class MyTaskAdapter(val context: Context, private val owner: LifecycleOwner) :
    BaseListAdapter<MyTaskAdapter.MyTaskBean>() {
    /**
     * Receives taps from task rows; while it is null, taps on the card, titleText and subtitleText
     * do nothing.
     */
    var listener: OnTaskClickListener? = null
    /**
     * The bean's own type is the view type, so it must match what onCreateViewHolder expects: 101
     * for a banner row, anything else for a task row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is BannerViewHolder) {
            val banners = items[position].bannerList
            // A banner row whose list is null is left without a fresh adapter, so it keeps
            // whatever the holder showed before.
            if (banners != null) {
                // A new adapter is created on every bind; each carousel tap casts the item back to
                // NewAuthorTaskBanner and opens its activityId in the task detail screen with a
                // null third argument.
                val adapter = NewAuthorTaskBannerAdapter(banners)
                holder.binding.banner.setAdapter(adapter)
                    .setOnBannerListener { data, _ ->
                        TaskDetailActivity.newInstance(context, (data as NewAuthorTaskBanner).activityId, null)
                    }
                    .addBannerLifecycleObserver(owner)
                    .setIndicator(RectangleIndicator(context))
            }
        } else if (holder is TaskViewHolder) {
            // Task rows without a taskItem are skipped entirely.
            items[position].taskItem?.let { taskDetail ->
                holder.binding.apply {
                    //抽奖标签
                    countText.visibility = if (taskDetail.isLottery == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    root.setOnSafeClickListener {
                        listener?.checkPrize(taskDetail)
                    }
                    //圆角
                    val radiusPx = 4f.dpToPx().toInt()
                    // The 4 dp corner radius is converted to pixels first, for example 12 px on a
                    // screen with density 3, and the image from hurl is loaded with that radius.
                    UrlOpener.loadImageWithRadius(
                        context,
                        roundAvatar,
                        radiusPx,
                        taskDetail.hurl
                    )

                    nameText.text = taskDetail.title
                    labelText.text = context.getString(R.string.kol_task_gameName, taskDetail.gameName)

                    // Only the last row hides its divider; with 5 items, position 4 is the one
                    // without it.
                    dividerTwo.visibility = if (position != items.size - 1) View.VISIBLE else View.GONE

                    //无限制
                    val platformUnRestricted = taskDetail.platformUnRestricted
                    // platformUnRestricted equal to 1 means any platform, so the icon strip is
                    // hidden and the label reads unrestricted.
                    if (platformUnRestricted != null && 1 == platformUnRestricted) {
                        layoutThree.visibility = View.GONE
                        timeText.text = context.getString(R.string.platform_unrestricted)
                    } else {
                        //指定平台
                        val platforms = taskDetail.appPlatformDetailList
                        // An empty or null platform list is shown the same way as the unrestricted
                        // case, in the else branch below.
                        if (!platforms.isNullOrEmpty()) {
                            layoutThree.visibility = View.VISIBLE
                            val platformSize = platforms.size
                            timeText.text = context.getString(R.string.assign_platform)

                            val avatarOne = avatarOne
                            val avatarTwo = avatarTwo
                            val avatarThree = avatarThree
                            // At most three platform icons are shown; a list of 5 fills all three
                            // slots from its first three entries and ignores the rest.
                            if (platformSize >= 3) {
                                avatarOne.visibility = View.VISIBLE
                                avatarTwo.visibility = View.VISIBLE
                                avatarThree.visibility = View.VISIBLE
                                ImageLoader.loadImageNoTransform(
                                    avatarOne,
                                    platforms[0].partnerIcon.orEmpty()
                                )
                                ImageLoader.loadImageNoTransform(
                                    avatarTwo,
                                    platforms[1].partnerIcon.orEmpty()
                                )
                                ImageLoader.loadImageNoTransform(
                                    avatarThree,
                                    platforms[2].partnerIcon.orEmpty()
                                )
                            } else if (platformSize >= 2) {
                                avatarOne.visibility = View.VISIBLE
                                avatarTwo.visibility = View.VISIBLE
                                avatarThree.visibility = View.GONE
                                ImageLoader.loadImageNoTransform(
                                    avatarOne,
                                    platforms[0].partnerIcon.orEmpty()
                                )
                                ImageLoader.loadImageNoTransform(
                                    avatarTwo,
                                    platforms[1].partnerIcon.orEmpty()
                                )
                            } else if (platformSize >= 1) {
                                // With exactly one platform the label shows that platform's
                                // partnerName instead of the assigned-platform text, or stays
                                // blank if the name is null.
                                timeText.text = platforms[0].partnerName ?: ""
                                avatarOne.visibility = View.VISIBLE
                                avatarTwo.visibility = View.GONE
                                avatarThree.visibility = View.GONE
                                ImageLoader.loadImageNoTransform(
                                    avatarOne,
                                    platforms[0].partnerIcon.orEmpty()
                                )
                            }
                        } else {
                            //未指定平台(都没选) 也显示无限制
                            layoutThree.visibility = View.GONE
                            timeText.text = context.getString(R.string.platform_unrestricted)
                        }
                    }


                    //截稿时间
                    val timeStr = SourceBuffers.formatDate(taskDetail.endTime ?: 0L)
                    // A null endTime is passed to formatDate as 0L before it goes into the
                    // deadline string.
                    valueText.text = context.getString(R.string.deadline_time, timeStr)

                    footerText.text = taskDetail.taskStatusDesc

                    //结束倒计时
                    val statusStr = when (taskDetail.taskStatus) {
                        // Status 1 shows the countdown text, or blank when it is null. Statuses 2,
                        // 5 and 6 show ended, 3 shows finished, and any other value, including
                        // null, shows not started.
                        1 -> taskDetail.countdown ?: ""
                        6,
                        5,
                        2 -> context.getString(R.string.kol_task_ended)

                        3 -> context.getString(R.string.kol_task_finished)
                        else -> context.getString(R.string.kol_task_notStart)
                    }
                    extraText.text = statusStr
                    //奖励列表
                    layoutOne.visibility =
                        if (taskDetail.rewardIconList != null && taskDetail.rewardIconList!!.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    taskDetail.rewardIconList?.let { rewards ->
                        if (rewards.isNotEmpty()) {
                            // Up to four reward slots are filled in order: statusText, priceText,
                            // detailText, infoText. All four are hidden first so a recycled row
                            // keeps no extra slots, so 2 rewards show only statusText and
                            // priceText.
                            statusText.visibility = View.GONE
                            priceText.visibility = View.GONE
                            detailText.visibility = View.GONE
                            infoText.visibility = View.GONE

                            val rewardSize = rewards.size
                            if (rewardSize >= 1) {
                                statusText.visibility = View.VISIBLE
                                TaskListAdapter.RewardBinder.bindReward(statusText, rewards[0])
                            }
                            if (rewardSize >= 2) {
                                priceText.visibility = View.VISIBLE
                                TaskListAdapter.RewardBinder.bindReward(priceText, rewards[1])
                            }
                            if (rewardSize >= 3) {
                                detailText.visibility = View.VISIBLE
                                TaskListAdapter.RewardBinder.bindReward(detailText, rewards[2])
                            }
                            if (rewardSize >= 4) {
                                infoText.visibility = View.VISIBLE
                                TaskListAdapter.RewardBinder.bindReward(infoText, rewards[3])
                            }
                        }
                    }
                    //是否已领取
                    layoutTwo.visibility = if (taskDetail.taskStatus == 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // layoutTwo above is hidden only for status 1. Statuses 2, 5 and 6 share the
                    // finished look, where only subtitleText shows and reads done. Status 3 shows
                    // a dimmed applied label at 0.3 alpha, and every other status shows an opaque
                    // apply label. Alpha is set in both branches that show titleText because rows
                    // are recycled.
                    val isTaskFinish = taskDetail.taskStatus == 2
                            || taskDetail.taskStatus == 5
                            || taskDetail.taskStatus == 6
                    //完成 已领取 结束
                    if (isTaskFinish) {
                        titleText.visibility = View.GONE
                        subtitleText.visibility = View.VISIBLE
                        subtitleText.text = context.getString(R.string.done)
                    } else if (taskDetail.taskStatus == 3) {
                        titleText.visibility = View.VISIBLE
                        subtitleText.visibility = View.VISIBLE
                        titleText.text = context.getString(R.string.applied)
                        titleText.alpha = 0.3f
                        subtitleText.text = context.getString(R.string.all_task_rules)
                    } else {
                        titleText.visibility = View.VISIBLE
                        subtitleText.visibility = View.VISIBLE
                        titleText.text = context.getString(R.string.hu_mobile_apply)
                        titleText.alpha = 1f
                        subtitleText.text = context.getString(R.string.all_task_rules)
                    }

                    // titleText reports turnToWorkList even while it shows the dimmed applied
                    // label.
                    titleText.setOnClickListener {
                        listener?.turnToWorkList(taskDetail)
                    }
                    subtitleText.setOnClickListener {
                        listener?.checkPrize(taskDetail)
                    }
                }
            }
        }
    }

    /**
     * Holds the carousel row binding that onCreateViewHolder builds by hand.
     */
    class BannerViewHolder(val binding: BannerBinding) : BaseVH(binding) {}

    class TaskViewHolder(val binding: ProfileHeaderBinding2) : BaseVH(binding) {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        //101 为 banner 类型
        return if (viewType == 101) {
            // Banner rows are inflated and bound manually; a layout without the banner child fails
            // at once with that child's resource name.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.banner, parent, false)
            val banner = ViewBindings.findChildViewById<Banner<*, *>>(view, R.id.banner)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.banner)
                )
            // The banner layout's root must be a FrameLayout for this cast to succeed.
            BannerViewHolder(BannerBinding(view as FrameLayout, banner))
        } else {
            // Every type other than 101 gets a task card, so an unexpected type is still bound as
            // a task row.
            TaskViewHolder(
                ProfileHeaderBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    /**
     * checkPrize fires from the whole row and from subtitleText. turnToWorkList fires only from
     * titleText.
     */
    interface OnTaskClickListener {
        fun checkPrize(taskItem: TaskDetail)
        fun turnToWorkList(taskItem: TaskDetail)
    }

    /**
     * Row model: type chooses the holder, bannerList is read only for banner rows and taskItem
     * only for task rows.
     */
    data class MyTaskBean(
        val type: Int,
        val bannerList: List<NewAuthorTaskBanner>? = null,
        val taskItem: TaskDetail? = null,
    )
}
