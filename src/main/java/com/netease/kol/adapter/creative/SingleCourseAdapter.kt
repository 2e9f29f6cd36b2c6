/*
 * Shows a numbered list of course settings in either a vertical or a horizontal item layout,
 * chosen once by isVertical, and tracks which row is playing. onCreateViewHolder builds the view
 * holder for that layout, and onBindViewHolder reaches its views through CourseItemViewProxy so
 * that one binding path serves both layouts. lastClickPos is shared by binding, row clicks and
 * setPlaying: each of them clears the row it points to before marking a new one, so the previously
 * marked row loses its highlight.
 */
package com.netease.kol.adapter.creative

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemCourseSingleHorizontalBinding
import com.netease.kol.databinding.ItemCourseSingleVerticalBinding
import com.netease.kol.util.DateUtil
import com.netease.kol.vo.CourseInfo

class SingleCourseAdapter constructor(
    val isVertical: Boolean,
    val actionListener: SingleCourseListener
) :
    BaseAdapter<CourseInfo.Courses.CourseSetting>() {

    /**
     * Index of the row last marked as playing. It starts at 0, so the first click or setPlaying
     * call clears row 0's flag even if no row was playing.
     */
    var lastClickPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (isVertical) {
            val bindV =
                ItemCourseSingleVerticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SingleVerticalCourseVH(bindV)
        } else {
            val binding =
                ItemCourseSingleHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SingleHorizontalCourseVH(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast matches the holder class built in onCreateViewHolder, because both branch on
        // the same isVertical, which is fixed at construction.
        val proxy = if (isVertical) {
            CourseItemViewProxy(isVertical, holder as SingleVerticalCourseVH)
        } else {
            CourseItemViewProxy(isVertical, holder as SingleHorizontalCourseVH)
        }
        val resource = holder._root.resources
        val data = dataList[position] as CourseInfo.Courses.CourseSetting
        // A playing row is selected and drawn in the FA3253 colours; every other row gets the
        // plain text colour and the grey number colour.
        proxy.llRoot.isSelected = data.isPlaying
        if (data.isPlaying) {
            proxy.tvCourseNum.setTextColor(resource.getColor(R.color.color_FA3253_30))
            proxy.tvCourseTitle.setTextColor(resource.getColor(R.color.color_FA3253))
        } else {
            proxy.tvCourseTitle.setTextColor(resource.getColor(R.color.color_apply_paper_txt))
            proxy.tvCourseNum.setTextColor(resource.getColor(R.color.color_CCCCCC))
        }
        proxy.tvCourseTitle.text = data.title
        // Numbers are 1-based and carry a trailing space, so position 0 shows "1 ".
        proxy.tvCourseNum.text = "${position + 1} "
        // The duration is formatted by DateUtil.transfomMinAndSecond and then placed into the
        // course_duration string resource.
        proxy.tvCourseDuration.text =
            resource.getString(
                R.string.course_duration,
                DateUtil.transfomMinAndSecond(data.duration)
            )

        // Binding a playing row records its position, so the next click or setPlaying call clears
        // that row.
        if (data.isPlaying) {
            lastClickPos = position
        }
        // Clears the recorded row first, then flips this row. If this row is the recorded one, the
        // first step sets it to false and the flip sets it back to true, so tapping the playing
        // row keeps it playing. Tapping another row moves the mark to that row. The listener
        // receives isVertical as its second argument.
        proxy.llRoot.setOnClickListener {
            (dataList[lastClickPos] as CourseInfo.Courses.CourseSetting).isPlaying = false
            notifyItemChanged(lastClickPos)

            data.isPlaying = !data.isPlaying
            lastClickPos = position
            notifyItemChanged(position)
            actionListener.onCourseClick(data, isVertical)
        }
    }

    override fun getItemCount(): Int {
        return getDataCount()
    }

    /**
     * Moves the playing mark to position and records it in lastClickPos. The full refresh
     * rebinds every visible row.
     */
    fun setPlaying(position: Int) {
        (dataList[lastClickPos] as CourseInfo.Courses.CourseSetting).isPlaying = false
        (dataList[position] as CourseInfo.Courses.CourseSetting).isPlaying = true
        lastClickPos = position
        notifyDataSetChanged()
    }

    /**
     * Casts the item at position to CourseSetting, so position must lie within dataList.
     */
    fun getData(position: Int) = dataList[position] as CourseInfo.Courses.CourseSetting

    class SingleVerticalCourseVH(val binding: ItemCourseSingleVerticalBinding) :
        BaseVH(binding, binding.root)

    class SingleHorizontalCourseVH(val binding: ItemCourseSingleHorizontalBinding) :
        BaseVH(binding, binding.root)

    interface SingleCourseListener {
        fun onCourseClick(data: CourseInfo.Courses.CourseSetting, fromDialog: Boolean)
    }

    // Gives the same view access for both the vertical and the horizontal item layout
    class CourseItemViewProxy constructor(isVertical: Boolean, viewHolder: BaseVH) {
        /**
         * Each field takes the view with the same name from whichever binding isVertical selects,
         * so both item layouts declare llRoot, tvCourseNum, tvCourseTitle and tvCourseDuration.
         */
        val llRoot: LinearLayout = if (isVertical) {
            (viewHolder as SingleVerticalCourseVH).binding.llRoot
        } else {
            (viewHolder as SingleHorizontalCourseVH).binding.llRoot
        }

        val tvCourseNum: TextView = if (isVertical) {
            (viewHolder as SingleVerticalCourseVH).binding.tvCourseNum
        } else {
            (viewHolder as SingleHorizontalCourseVH).binding.tvCourseNum
        }

        val tvCourseTitle: TextView = if (isVertical) {
            (viewHolder as SingleVerticalCourseVH).binding.tvCourseTitle
        } else {
            (viewHolder as SingleHorizontalCourseVH).binding.tvCourseTitle
        }

        val tvCourseDuration: TextView = if (isVertical) {
            (viewHolder as SingleVerticalCourseVH).binding.tvCourseDuration
        } else {
            (viewHolder as SingleHorizontalCourseVH).binding.tvCourseDuration
        }

    }
}
