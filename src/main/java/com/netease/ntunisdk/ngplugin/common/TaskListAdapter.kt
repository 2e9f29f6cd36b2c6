/*
 * Binds a RecyclerView of task entries in which null entries act as markers: a null first entry
 * becomes a header row and any later null becomes a separator. The view type chosen for each
 * position decides which holder is built, and each kind of holder is then filled by its own branch
 * of the bind step. When there is any data, one extra row after it shows a tip whose text depends
 * on isEmptyState. Task rows report exposure to the optional tracker when attached, and they pass
 * clicks on through a listener built on each bind.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.RewardIcon
import com.netease.kol.vo.TaskDetail
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality

class TaskListAdapter(
    val viewAttachListener: ExposureTracker?,
    val itemClickListener: GoodWorkCallback<in TaskDetail?, Unit>
) : BaseListAdapter<TaskDetail?>() {

    /**
     * View type codes; task rows use 0, which none of these takes.
     */
    val TYPE_HINT = 1
    val TYPE_HEADER = 2
    val TYPE_SEPARATOR = 3

    /**
     * Chooses the footer text: true shows the empty-list tip, and false shows the load-failed tip.
     */
    var isEmptyState = false
    var hasMorePages = false

    /**
     * The footer row is added only when there is data. With 3 data entries this returns 4 and
     * position 3 is the footer; an empty list shows no rows at all.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 0) getDataCount() + 1 else 0
    }

    /**
     * Positions past the data map to the footer. For items [null, A, null, B] this gives header,
     * 0, separator and 0, then TYPE_HINT at position 4.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < getDataCount()) {
            val data = items[position]
            when {
                data == null && position == 0 -> TYPE_HEADER
                data == null && position != 0 -> TYPE_SEPARATOR
                else -> 0
            }
        } else {
            TYPE_HINT
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as BaseVH

        when (viewHolder) {
            is TaskViewHolder -> {
                // Task holders are built only for type 0, which needs a non-null entry, so the
                // model here is the entry at this position.
                val model = items[position]
                val binding = viewHolder.binding
                val resources = binding.root.context.resources
                // The avatar URL asks for an image sized to 120dp in pixels.
                val avatarUrl = withWebpQuality(dpToPx(120f).toInt(), model?.hurl)
                binding.roundAvatar.loadImageNoTransform(avatarUrl)
                binding.nameText.text = model?.title
                binding.labelText.text = resources.getString(R.string.ntunisdk_ngplugin_task_item_type, model?.gameName)

                // The bottom divider is hidden on the last data entry and before a null marker.
                // For [A, null, B], A hides it because a separator follows, and B hides it as the
                // last entry.
                val isNextEmpty = position + 1 < getDataCount() && items[position + 1] == null
                val showDivider = position != getDataCount() - 1 && !isNextEmpty

                binding.dividerTwo.visibility = if (showDivider) View.VISIBLE else View.GONE
                // These views are reset to visible on every bind because the branches below may
                // hide them; otherwise a recycled holder would keep the previous item's state.
                binding.dividerOne.visibility = View.VISIBLE
                binding.timeText.visibility = View.VISIBLE

                val platformDetails = model?.appPlatformDetailList
                // An empty or missing platform list hides the whole platform block, its label and
                // the divider above it.
                if (platformDetails.isNullOrEmpty()) {
                    binding.layoutThree.visibility = View.GONE
                    binding.timeText.visibility = View.GONE
                    binding.dividerOne.visibility = View.GONE
                } else {
                    // A value of 1 means no platform restriction: the icons are hidden and the
                    // label says so.
                    if (model?.platformUnRestricted == 1) {
                        binding.layoutThree.visibility = View.GONE
                        binding.timeText.text = resources.getString(R.string.ntunisdk_ngplugin_task_item_platform_un_restricted)
                    } else {
                        binding.layoutThree.visibility = View.VISIBLE
                        val count = model?.appPlatformDetailList?.size!!
                        binding.timeText.text = resources.getString(R.string.ntunisdk_ngplugin_task_item_platform)

                        // Branches are tested from the largest count down, so a list of 5 shows
                        // the first three icons. A missing icon URL is loaded as an empty string.
                        when {
                            count >= 3 -> {
                                binding.avatarOne.visibility = View.VISIBLE
                                binding.avatarTwo.visibility = View.VISIBLE
                                binding.avatarThree.visibility = View.VISIBLE
                                binding.avatarOne.loadImageNoTransform(model!!.appPlatformDetailList!![0].partnerIcon ?: "")
                                binding.avatarTwo.loadImageNoTransform(model.appPlatformDetailList!![1].partnerIcon ?: "")
                                binding.avatarThree.loadImageNoTransform(model.appPlatformDetailList!![2].partnerIcon ?: "")
                            }
                            count >= 2 -> {
                                binding.avatarOne.visibility = View.VISIBLE
                                binding.avatarTwo.visibility = View.VISIBLE
                                binding.avatarThree.visibility = View.GONE
                                binding.avatarOne.loadImageNoTransform(model!!.appPlatformDetailList!![0].partnerIcon ?: "")
                                binding.avatarTwo.loadImageNoTransform(model.appPlatformDetailList!![1].partnerIcon ?: "")
                            }
                            count >= 1 -> {
                                // With exactly one platform, the label shows that partner's name
                                // instead of the generic platform text.
                                binding.timeText.text = model!!.appPlatformDetailList!![0].partnerName ?: ""
                                binding.avatarOne.visibility = View.VISIBLE
                                binding.avatarTwo.visibility = View.GONE
                                binding.avatarThree.visibility = View.GONE
                                binding.avatarOne.loadImageNoTransform(model.appPlatformDetailList!![0].partnerIcon ?: "")
                            }
                        }
                    }
                }

                // A missing end time is formatted as 0.
                binding.valueText.text = resources.getString(R.string.ntunisdk_ngplugin_task_item_endtime, SourceBuffers.formatShortDate(model?.endTime ?: 0L))
                binding.footerText.text = model?.taskStatusDesc
                binding.countText.text = resources.getString(R.string.ntunisdk_ngplugin_task_item_chance)
                // The chance text is shown only for lottery tasks, which are flagged by isLottery
                // equal to 1.
                binding.countText.visibility = if (model?.isLottery == 1) View.VISIBLE else View.GONE

                // A running task without a countdown hides the state text and its gap line
                val hideState = model?.taskStatus == 1 && model!!.countdown.isNullOrEmpty()
                binding.extraText.visibility = if (!hideState) View.VISIBLE else View.GONE
                binding.rootView.visibility = if (!hideState) View.VISIBLE else View.GONE

                // Statuses 2, 5 and 6 share one text, and so do 4 and 7. Status 1 shows the
                // countdown, and unknown statuses show nothing.
                val extra = when (model?.taskStatus) {
                    1 -> model!!.countdown ?: ""
                    2, 5, 6 -> resources.getString(R.string.string_057c)
                    3 -> resources.getString(R.string.string_057e)
                    4, 7 -> resources.getString(R.string.string_057d)
                    else -> ""
                }
                binding.extraText.text = extra

                // The chip row is hidden when there are no rewards. Otherwise all four chips are
                // hidden first, so a recycled row shows only as many chips as this task has.
                binding.layoutOne.visibility = if (model?.rewardIconList.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!model?.rewardIconList.isNullOrEmpty()) {
                    binding.statusText.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    binding.detailText.visibility = View.GONE
                    binding.infoText.visibility = View.GONE

                    // At most four chips are filled, in list order. Entries beyond the fourth are
                    // not shown, and each shown entry must be non-null.
                    val count = model!!.rewardIconList!!.size
                    if (count >= 1) {
                        binding.statusText.visibility = View.VISIBLE
                        bindRewardChip(binding.statusText, model.rewardIconList!![0]!!, resources)
                    }
                    if (count >= 2) {
                        binding.priceText.visibility = View.VISIBLE
                        bindRewardChip(binding.priceText, model.rewardIconList!![1]!!, resources)
                    }
                    if (count >= 3) {
                        binding.detailText.visibility = View.VISIBLE
                        bindRewardChip(binding.detailText, model.rewardIconList!![2]!!, resources)
                    }
                    if (count >= 4) {
                        binding.infoText.visibility = View.VISIBLE
                        bindRewardChip(binding.infoText, model.rewardIconList!![3]!!, resources)
                    }
                }

                // Setting a new listener on each bind replaces the one left over from the row's
                // previous item.
                binding.root.setOnClickListener(DispatchClickListener(this, model, 0))
            }

            is FooterTipViewHolder -> {
                val res = if (isEmptyState) {
                    R.string.ntunisdk_ngplugin_task_list_empty
                } else {
                    R.string.ntunisdk_ngplugin_task_list_load_failed
                }
                viewHolder.binding.tipText.text = viewHolder.binding.root.context.resources.getString(res)
            }

            is MoreHintViewHolder -> viewHolder.binding.let {
                // The content block is shown only when the data holds at most one entry, that is,
                // when the header marker is the only entry.
                it.contentLayout.visibility = if (getDataCount() <= 1) View.VISIBLE else View.GONE
                // The listener gets the entry at this position, which is the null header entry
                // when this holder sits at position 0.
                it.titleText.setOnClickListener(SwitchClickListener(0, this, items[position]))
            }
        }
    }

    /**
     * Type 0 builds task rows, TYPE_HINT builds the footer and TYPE_SEPARATOR builds the spacer.
     * Every other type, including TYPE_HEADER, falls to the last branch and gets the hint layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            0 -> {
                TaskViewHolder(
                    ProfileHeaderBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            TYPE_HINT -> {
                FooterTipViewHolder(
                    FooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            TYPE_SEPARATOR -> {
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.linear_layout, parent, false)
                // The spacer layout must contain this TextView, or creation fails with an
                // exception that names the missing ID.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0b54) == null) {
                    val resourceName = view.resources.getResourceName(R.id.id_0b54)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                SpacerViewHolder(LinearLayoutBinding3(view as LinearLayout))
            }

            else -> {
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.linear_layout_text, parent, false)
                // missingId tracks the view checked last, so the exception names the first
                // required view that is not found, checking the content layout, then the text
                // view, then the title.
                var missingId = R.id.id_0b54
                val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_layout_04b8)
                if (contentLayout != null) {
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0b54) != null) {
                        missingId = R.id.title_text_0c21
                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text_0c21)
                        if (titleText != null) {
                            return MoreHintViewHolder(LinearLayoutTextBinding(view as LinearLayout, contentLayout, titleText))
                        }
                    }
                } else {
                    missingId = R.id.content_layout_04b8
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder as BaseVH)
        if (holder is TaskViewHolder) {
            // Only task rows report exposure, with their absolute adapter position and item view.
            viewAttachListener?.postExposure(holder.absoluteAdapterPosition, holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        val viewHolder = holder as BaseVH
        super.onViewDetachedFromWindow(viewHolder)
        if (holder is TaskViewHolder && viewAttachListener != null) {
            // The position is read but not used any further
            holder.absoluteAdapterPosition
        }
    }

    companion object {

        @JvmStatic
        fun bindRewardChip(view: TextView, data: RewardIcon, resources: Resources) {
            // Colours start at the default chip colours; reward types 1, 2 and 3 swap in their own
            // pair, and any other type keeps the default. The view's background must be a
            // GradientDrawable, because it is cast to one to set the fill colour.
            var background = resources.getColor(R.color.ntunisdk_ngplugin_color_project_reward_chip_bg)
            var textColor = resources.getColor(R.color.ntunisdk_ngplugin_color_project_re_reg_button)
            when (data.rewardType) {
                1 -> {
                    background = resources.getColor(R.color.ntunisdk_ngplugin_color_project_status_chip_bg)
                    textColor = resources.getColor(R.color.ntunisdk_ngplugin_color_project_status_chip_text)
                }

                2 -> {
                    background = resources.getColor(R.color.ntunisdk_ngplugin_color_project_price_chip_bg)
                    textColor = resources.getColor(R.color.ntunisdk_ngplugin_color_project_price_chip_text)
                }

                3 -> {
                    background = resources.getColor(R.color.ntunisdk_ngplugin_color_project_re_chip_bg)
                    textColor = resources.getColor(R.color.ntunisdk_ngplugin_color_project_re_chip_text)
                }
            }

            (view.background as GradientDrawable).setColor(background)
            view.setTextColor(textColor)
            view.text = data.rewardValue
        }
    }

    /**
     * Keeps the task row binding so the bind step can reach its views directly.
     */
    class TaskViewHolder(
        val binding: ProfileHeaderBinding2
    ) : BaseVH(binding, binding.root)

    /**
     * Spacer rows are not filled on bind, so no binding is kept as a field.
     */
    class SpacerViewHolder(
        view: LinearLayoutBinding3
    ) : BaseVH(view, view.rootView)

    class MoreHintViewHolder(
        val binding: LinearLayoutTextBinding
    ) : BaseVH(binding, binding.rootLayout)
}
