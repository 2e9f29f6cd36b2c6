/*
 * Lists a user's works followed by one footer row, and reports each work row to an ExposureTracker
 * as it enters and leaves the window. The item count adds the footer only when works exist, and
 * the view type marks the last position as the footer. Work rows are built by looking up each
 * child view by hand and are filled in the payload-aware onBindViewHolder. A true Boolean payload
 * refreshes only the praise count, while any other bind also redraws the tag, cover, texts, date
 * and click handler.
 */
package com.netease.kol.adapter.me

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.netease.kol.R
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.MyWorkItemBinding
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.ntunisdk.ngplugin.common.showView
import java.util.Calendar

class MyWorkAdapter(val tracker: ExposureTracker, val record: LotteryTaskRecordBean?, activity: FragmentActivity) : BaseListAdapter<QueryGoodWorkReponseList.GoodWork>() {

    val activity: Activity = activity

    override fun getItemCount(): Int {
        // The footer is counted only when there are works: 3 works give 4 rows, and an empty list
        // gives 0, so the footer never appears alone.
        return if (items.isNotEmpty()) items.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer (type 1) and all others are works (type 0); with 4 rows,
        // position 3 is the footer.
        return if (itemCount > 0 && position >= itemCount - 1) 1 else 0
    }

    /**
     * Row contents are set in the payload overload below, which calls super before doing its own
     * binding.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        //0 为作品类型
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_work, parent, false)
            // missingId is advanced before each lookup so the exception names the first child that
            // was not found; clContent is only checked for presence and is not passed to the
            // binding.
            var missingId = R.id.clContent
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clContent) != null) {
                missingId = R.id.ivWorkCover
                val ivWorkCover = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivWorkCover)
                if (ivWorkCover != null) {
                    missingId = R.id.praiseText
                    val praiseText = ViewBindings.findChildViewById<TextView>(view, R.id.praiseText)
                    if (praiseText != null) {
                        missingId = R.id.tvTag
                        val tvTag = ViewBindings.findChildViewById<TextView>(view, R.id.tvTag)
                        if (tvTag != null) {
                            missingId = R.id.dateText
                            val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.dateText)
                            if (dateText != null) {
                                missingId = R.id.taskNameText
                                val taskNameText = ViewBindings.findChildViewById<TextView>(view, R.id.taskNameText)
                                if (taskNameText != null) {
                                    missingId = R.id.titleText
                                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                                    if (titleText != null) {
                                        return WorkViewHolder(
                                            MyWorkItemBinding(
                                                view as ConstraintLayout,
                                                ivWorkCover,
                                                praiseText,
                                                tvTag,
                                                dateText,
                                                taskNameText,
                                                titleText
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the child lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Any view type other than 0 gets the no-more footer.
        return ViewBindingHolder(ItemBottomNoMoreBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    class WorkViewHolder(val binding: MyWorkItemBinding) : BaseVH(binding) {}

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        if (holder is WorkViewHolder) {
            // The holder's absoluteAdapterPosition at attach time is the key passed to
            // postExposure.
            val index = holder.absoluteAdapterPosition
            tracker.postExposure(index, holder.itemView)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is WorkViewHolder) {
            // On detach the exposure entry is reset at the holder's current adapter position.
            val index = holder.absoluteAdapterPosition
            tracker.resetExposure(index)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is WorkViewHolder) {
            holder.binding.apply {
                // The praise count is refreshed on every bind, including praise-only payload
                // updates.
                praiseText.text = "${items[position].topicPraiseNum}人赞"

                // A first payload of true marks a praise-only update and skips the rest of the
                // row. No payload, false, or a non-Boolean payload rebinds the whole row.
                val visible = payloads.getOrNull(0) as? Boolean
                if (visible != true) {
                    val work = items[position]
                    // Only selfVisible equal to 1 shows the audit tag with its icon; any other
                    // value hides tvTag.
                    if (work.selfVisible == 1) {
                        tvTag.showView()
                        val drawable = if (1 == work.selfVisible) {
                            tvTag.text = DimensionUtils.getString(R.string.self_visible_inlist_audit);
                            root.context.resources.getDrawable(R.mipmap.self_visible_audit_icon)
                        } else {
                            tvTag.text = DimensionUtils.getString(R.string.self_visible_inlist_reject);
                            root.context.resources.getDrawable(R.mipmap.self_visible_reject_icon)
                        }
                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // are set first, here to its minimum width and height.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvTag.setCompoundDrawables(drawable, null, null, null)
                    } else {
                        tvTag.hideView()
                    }


                    ImageLoader.loadRoundedImage(ivWorkCover, work.coverImg.orEmpty(), 4f.dpToPx().toInt())
                    titleText.text = work.title
                    taskNameText.text = work.taskName
                    // createTime is read as epoch milliseconds in the device's default time zone
                    // and printed without zero padding, so month 3, day 5 prints as year-3-5.
                    dateText.text = Calendar.getInstance().apply {
                        timeInMillis = work.createTime
                    }.run {
                        "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DAY_OF_MONTH)}"
                    }
                    // The click handler captures the work and position of this bind.
                    root.setOnSafeClickListener(MyWorkItemClick(this@MyWorkAdapter, work, position))
                }
            }
        } else if (holder is ViewBindingHolder) {
            val bottom = holder.binding
            // The footer text is set again on every bind.
            bottom.noMoreText.text = bottom.root.getString(R.string.display_done)
        }
    }
}
