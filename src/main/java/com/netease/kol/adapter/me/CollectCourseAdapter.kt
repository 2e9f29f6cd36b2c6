/*
 * Shows a list of collected courses, with one "no more" footer row after the last course whenever
 * the list is not empty. The item count and view type together place the footer at the final
 * position, and view holder creation builds either a course row binding or the footer binding for
 * that type. Course rows report visibility to the shared exposure tracker when attached and reset
 * it when detached, keyed by adapter position. Binding fills each course row from items and
 * forwards taps to courseClickListener.
 */
package com.netease.kol.adapter.me

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.CourseInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomNoMoreBinding
import com.netease.ntunisdk.ngplugin.common.ItemCourseCollectBinding
import com.netease.ntunisdk.ngplugin.common.ViewBindingHolder
import com.netease.kol.ext.getString
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

/**
 * The exposure tracker is supplied by the owner and is only called for course rows, never for the
 * footer.
 */
class CollectCourseAdapter(private val exposureTracker: ExposureTracker) :
    BaseListAdapter<CourseInfo.Courses>() {

    /**
     * Set by the owner; while it is null, taps on a course row do nothing.
     */
    var courseClickListener: ((CourseInfo.Courses) -> Unit)? = null

    class CourseViewHolder(val binding: ItemCourseCollectBinding) :
        BaseVH(binding) {
    }

    override fun getItemCount(): Int {
        // One extra slot holds the footer, so 3 courses give a count of 4; an empty list gives 0
        // and shows no footer either.
        return if (items.size > 0) items.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the footer and type 0 a course row; with 3 courses the count is 4, so only
        // position 3 gets type 1.
        if(itemCount > 0) {
            if (position >= itemCount - 1) {
                return 1
            }
        }

        return 0
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        // 当可见时如果曝光则上报
        if (holder is CourseViewHolder) {
            // The tracker is keyed by adapter position, so the same position must be used again
            // when the row detaches.
            val position = holder.absoluteAdapterPosition
            val courseView = holder.itemView
            exposureTracker.postExposure(position, courseView)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        // 移除可见恢复不可见时移除监听
        if (holder is CourseViewHolder) {
            val position = holder.absoluteAdapterPosition
            // Clearing the state for this position lets the row be reported again the next time it
            // is attached.
            exposureTracker.resetExposure(position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_course_collect, parent, false)
            // id of the child view checked last, reported when it is missing
            var missingId = R.id.divider
            // Each child is looked up in order, and missingId is advanced before each lookup, so
            // the exception below names the first child that was not found.
            val divider = ViewBindings.findChildViewById<View>(itemView, missingId)
            if (divider != null) {
                missingId = R.id.ivCourseCover
                val ivCourseCover = ViewBindings.findChildViewById<ImageView>(itemView, missingId)
                if (ivCourseCover != null) {
                    missingId = R.id.ivCourseUserHead
                    val ivCourseUserHead = ViewBindings.findChildViewById<ImageView>(itemView, missingId)
                    if (ivCourseUserHead != null) {
                        missingId = R.id.ivOfficial
                        val ivOfficial = ViewBindings.findChildViewById<ImageView>(itemView, missingId)
                        if (ivOfficial != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<TextView>(itemView, missingId)
                            if (tvTitle != null) {
                                missingId = R.id.tvPlayCount
                                val tvPlayCount = ViewBindings.findChildViewById<TextView>(itemView, missingId)
                                if (tvPlayCount != null) {
                                    missingId = R.id.tvAuthorName
                                    val tvAuthorName = ViewBindings.findChildViewById<TextView>(itemView, missingId)
                                    if (tvAuthorName != null) {
                                        missingId = R.id.tvCourseNum
                                        val tvCourseNum = ViewBindings.findChildViewById<TextView>(itemView, missingId)
                                        if (tvCourseNum != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // inflated layout's root must be of that type.
                                            val binding = ItemCourseCollectBinding(itemView as ConstraintLayout, divider, ivCourseCover, ivCourseUserHead, ivOfficial, tvTitle, tvPlayCount, tvAuthorName, tvCourseNum)
                                            return CourseViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the eight lookups returned null.
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        } else {
            // Any view type other than 0 gets the footer holder.
            return ViewBindingHolder(ItemBottomNoMoreBinding.inflate(LayoutInflater.from(parent.context),parent))
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is CourseViewHolder) {
            val binding = holder.binding

            //当页面销毁时不赋值
            val isActivity = binding.root.context is Activity
            if (isActivity) {
                if((binding.root.context as Activity).isDestroyed){
                    return
                }
            }
            // The listener receives the item at the position that was captured when this row was
            // bound.
            binding.root.setOnClick { courseClickListener?.invoke(this.items[position]) }
            val ivCourse = binding.ivCourseCover
            // A null cover url is passed as an empty string, and the avatar below is handled the
            // same way.
            ImageLoader.loadRoundedImage(ivCourse,this.items[position].url ?: "", 4f.dpToPx().toInt())
            binding.tvTitle.text = this.items[position].title
            ImageLoader.loadTransformedImage(1f.dpToPx(),R.drawable.drawable_4b4b4b_2d2d2d_border, ContextCompat.getColor(binding.root.context,R.color.color_80585858),binding.ivCourseUserHead,this.items[position].authorAvatar ?: "")

            binding.tvAuthorName.text = this.items[position].authorName
            "${this.items[position].courseNum}课时".also { binding.tvCourseNum.text = it }
            val playedCount = binding.tvPlayCount
            // Counts of 10000 and above are shown in units of 10000 with one truncated decimal:
            // 123456 gives w 12 and q 3, shown as 12.3, while 120500 gives q 0 and shows just 12.
            // Smaller counts use the item's preformatted string instead.
            if(this.items[position].playedCount >= 10000){
                val w = this.items[position].playedCount / 10000
                val q = (this.items[position].playedCount - w * 10000) / 1000
                if(q > 0){
                    playedCount.text = "$w.$q"+"万次学习"
                }else{
                    playedCount.text = "$w"+"万次学习"
                }
            }else{
                playedCount.text = this.items[position].playedCountStr.toString()
            }

            val divider = binding.divider
            // The footer takes the last position, so itemCount - 2 is the last course row; with 3
            // courses, position 2 hides its divider.
            if(position == itemCount - 2){
                divider.hide()
            }else{
                divider.show()
            }
            val authorType = this.items[position].authorType
            val official = binding.ivOfficial
            // Only authorType 0 shows the official badge; every other value hides it.
            if (authorType == 0) {
                official.show()
            } else {
                official.hide()
            }
        } else if (holder is ViewBindingHolder) {
            // The footer text comes from a string resource and is set again on each bind.
            holder.binding.noMoreText.text = holder.binding.root.getString(R.string.char_theEnd)
        }
    }
}
