/*
 * Shows a list of course settings in either a compact or a normal row layout, chosen by the
 * constructor's compact flag. onCreateViewHolder inflates the matching layout, checks for the
 * three text views and wraps them in a binding and holder. onBindViewHolder reads those views back
 * through CourseItemViews, which casts the holder by the same flag. Each row shows its 1-based
 * number, title and formatted duration, is styled by the item's isPlaying flag, and sends taps to
 * the CourseActionListener.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.CourseInfo
import com.netease.ntunisdk.ngplugin.common.SourceBuffers.formatShortDate

/**
 * compact is read both when holders are created and when they are bound, so the holder class
 * matches the one CourseItemViews casts to.
 */
class CourseListAdapter(
    val compact: Boolean,
    val actionListener: CourseActionListener
) : BaseListAdapter<CourseInfo.Courses.CourseSetting>() {
    // 当前正在播放的课程位置
    @JvmField
    var playingPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        // Starts as the title id, so if the duration and number views are found but the title is
        // not, the exception names the title view.
        var missingId = R.id.tv_course_title_0b75
        if (compact) {
            // 加载紧凑样式的课程列表项
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_course_list_adapter, parent, false)
            val layout = view as LinearLayout
            val tvCourseDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_duration_0b6d)
            if (tvCourseDuration != null) {
                val tvCourseNum = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_num_0b71)
                if (tvCourseNum != null) {
                    val tvCourseTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_title_0b75)
                    if (tvCourseTitle != null) {
                        val binding = CompactCourseItemBinding(layout, layout, tvCourseDuration, tvCourseNum, tvCourseTitle)
                        return CompactCourseViewHolder(binding)
                    }
                } else {
                    missingId = R.id.tv_course_num_0b71
                }
            } else {
                missingId = R.id.tv_course_duration_0b6d
            }
            // Reached only when one of the three views is absent; getResourceName turns the id
            // into its resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // 加载正常样式的课程控制列表项
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_course_list_adapter_0177, parent, false)
        // Same lookup order as the compact branch, but the views go into CourseItemBinding and
        // CourseViewHolder.
        val layout = view as LinearLayout
        val tvCourseDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_duration_0b6d)
        if (tvCourseDuration != null) {
            val tvCourseNum = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_num_0b71)
            if (tvCourseNum != null) {
                val tvCourseTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_title_0b75)
                if (tvCourseTitle != null) {
                    val binding = CourseItemBinding(layout, layout, tvCourseDuration, tvCourseNum, tvCourseTitle)
                    return CourseViewHolder(binding)
                }
            } else {
                missingId = R.id.tv_course_num_0b71
            }
        } else {
            missingId = R.id.tv_course_duration_0b6d
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val baseViewHolder = holder as BaseVH
        // 根据紧凑模式获取正确的视图组件
        val views = CourseItemViews(compact, baseViewHolder)
        
        val resources = baseViewHolder._root.resources
        val item = items[position]
        
        
        // 设置选中状态 - 使用isPlaying字段
        val isSelected = item.isPlaying
        views.root.isSelected = isSelected
        
        // 设置字体颜色
        if (item.isPlaying) {
            views.numberView.setTextColor(resources.getColor(R.color.color_white_50))
            views.titleView.setTextColor(resources.getColor(R.color.color_white_40))
        } else {
            views.titleView.setTextColor(resources.getColor(R.color.color_white_87))
            views.numberView.setTextColor(resources.getColor(R.color.color_white_30))
        }
        
        // 设置内容
        views.titleView.text = item.title
        // Numbering is 1-based with a trailing space, e.g. position 2 shows "3 ".
        views.numberView.text = "${position + 1} "
        // The duration is shortened by formatShortDate first, then inserted into the
        // group_course_duration_format string.
        views.durationView.text = resources.getString(
            R.string.group_course_duration_format,
            formatShortDate(item.duration)
        )

        // With several playing items, the last one bound decides playingPosition.
        if(item.isPlaying) playingPosition = position
        // The lambda reads item.isPlaying when the tap happens, so the listener gets the flag's
        // value at that moment for the item bound to this row.
        views.root.setOnClickListener { actionListener.onCourseAction(item, item.isPlaying) }
    }

    // 课程控制项视图组件封装
    class CourseItemViews(compact: Boolean, holder: BaseVH) {
        /**
         * Each property casts the holder by compact, and a holder of the other class would throw
         * ClassCastException; onCreateViewHolder uses the same flag, so the classes line up.
         */
        val root = if (compact) {
            (holder as CompactCourseViewHolder).binding.llRoot
        } else {
            (holder as CourseViewHolder).binding.llRoot
        }
        
        val numberView = if (compact) {
            (holder as CompactCourseViewHolder).binding.tvCourseNum
        } else {
            (holder as CourseViewHolder).binding.tvCourseNum
        }
        
        val titleView = if (compact) {
            (holder as CompactCourseViewHolder).binding.tvCourseTitle
        } else {
            (holder as CourseViewHolder).binding.tvCourseTitle
        }
        
        val durationView = if (compact) {
            (holder as CompactCourseViewHolder).binding.tvCourseDuration
        } else {
            (holder as CourseViewHolder).binding.tvCourseDuration
        }
    }

    // 课程动作监听器接口
    interface CourseActionListener {
        /**
         * Called from a row's click listener with the bound item and its isPlaying flag as read at
         * click time.
         */
        fun onCourseAction(item: CourseInfo.Courses.CourseSetting, isPlaying: Boolean)
    }

    // 正常样式的ViewHolder
    class CourseViewHolder(
        val binding: CourseItemBinding
    ) : BaseVH(binding, binding.root)

    // 紧凑样式的ViewHolder
    class CompactCourseViewHolder(
        val binding: CompactCourseItemBinding
    ) : BaseVH(binding, binding.root)
}
