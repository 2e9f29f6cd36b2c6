/*
 * Lists TaskInfo entries, each shown with a title, a date line and a screenshot slot with a delete
 * button. onCreateViewHolder builds an ItemWorkBinding by looking up each child view.
 * onBindViewHolder fills that binding, and the payload overload refreshes only the screenshot.
 * Clicks go to ItemActionListener and ActionClickListener4, which receive this adapter and the
 * position at bind time.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.TaskInfo

/**
 * 作品列表数据适配器
 */
class TaskScreenshotAdapter(
    val onDeleteScreenshot: GoodWorkCallback<@ParameterName(name = "position") Int, Unit>,
    val onItemClick: GoodWorkCallback<@ParameterName(name = "position") Int, Unit>
) :
    BaseListAdapter<TaskInfo>() {

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The holder must be the TaskViewHolder built by onCreateViewHolder, or the cast throws.
        val viewHolder = holder as TaskViewHolder
        val taskInfo = items[position]
        viewHolder.binding.apply {
            titleView.text = taskInfo.title ?: ""

            val clickListener = ItemActionListener(taskInfo, this@TaskScreenshotAdapter, position, holder)
            ivScreenshot.setOnClickListener(clickListener)
            // Without a local path the placeholder drawable is shown and the delete button is
            // hidden. With a path, the file is loaded and the delete button is shown.
            if (taskInfo.screenshotLocalPath == null) {
                ivScreenshot.setImageResource(R.drawable.iv_screenshot_bg)
                ivDelScreenshot.visibility = View.GONE
            } else {
                ivDelScreenshot.visibility = View.VISIBLE
                ImageLoader.loadImageNoTransform(ivScreenshot, taskInfo.screenshotLocalPath!!)
            }

            ivDelScreenshot.setOnClickListener(ActionClickListener4(this@TaskScreenshotAdapter, position, 0))
            // A positive thirdWorksCreateTime is formatted as a date, and zero or a negative value
            // falls back to a fixed string resource.
            val provider = if (taskInfo.thirdWorksCreateTime > 0) {
                SourceBuffers.formatDate(taskInfo.thirdWorksCreateTime)
            } else {
                rootLayout.context.getString(R.string.string_0b00)
            }
            val text = rootLayout.context.getString(R.string.text_0b13, provider)
            subtitleView.text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_screenshot_adapter, parent, false)
        // 逐个查找子 View，缺失时报告对应的 id
        var id = R.id.iv_del_screenshot
        // id always holds the view currently being looked up, so the exception after the nested
        // checks names the first view that is missing.
        val ivDelScreenshot = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_del_screenshot)
        if (ivDelScreenshot != null) {
            id = R.id.iv_screenshot
            val ivScreenshot = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_screenshot)
            if (ivScreenshot != null) {
                id = com.netease.mpay.R.id.name
                val titleView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.name)
                if (titleView != null) {
                    id = com.netease.mpay.R.id.tvTime
                    val subtitleView = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvTime)
                    if (subtitleView != null) {
                        // The inflated root must be a FrameLayout, or this cast throws.
                        val layout = view as FrameLayout
                        val binding = ItemWorkBinding(layout, ivDelScreenshot, ivScreenshot, titleView, subtitleView)
                        return TaskViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(
        holder: BaseVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Empty payloads mean a full bind. Otherwise the first payload is read as the new
        // screenshot path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewHolder = holder as TaskViewHolder
            // A missing or non-String first payload becomes null, which resets the screenshot to
            // the placeholder. The path is also stored in the item, so a later full bind shows the
            // same state.
            val screenshotLocalPath = payloads.getOrNull(0) as? String
            items[position].screenshotLocalPath = screenshotLocalPath
            viewHolder.binding.apply {
                if (screenshotLocalPath == null) {
                    ivScreenshot.setImageResource(R.drawable.iv_screenshot_bg)
                    ivDelScreenshot.visibility = View.GONE
                } else {
                    ivDelScreenshot.visibility = View.VISIBLE
                    ImageLoader.loadImageNoTransform(ivScreenshot, screenshotLocalPath)
                }
            }
        }
    }

    /**
     * Exposes the typed ItemWorkBinding that both bind methods cast to.
     */
    class TaskViewHolder(val binding: ItemWorkBinding) : BaseVH(binding)

}
