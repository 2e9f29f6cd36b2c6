/*
 * Shows new-author tasks as rows and hands a tapped task to the onTaskSelected callback.
 * onCreateViewHolder builds each row with NewAuthorTaskItemBinding, and onBindViewHolder fills it
 * from the task at the position.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.vo.task.NewAuthorTaskBean
import com.netease.kolcommon.ext.dpToPx

/**
 * 新人任务列表适配器: a tap on a task goes through ClickDispatcher10 (type 2) to onTaskClick.
 */
class NewAuthorTaskPresenter(
    val onTaskSelected: (NewAuthorTaskBean) -> Unit
) : BaseListAdapter<NewAuthorTaskBean>() {

    fun onTaskClick(task: NewAuthorTaskBean) {
        onTaskSelected(task)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        // Assumes each holder came from onCreateViewHolder; a holder of another type throws
        // ClassCastException.
        val binding = (holder as TaskViewHolder).binding
        ImageLoader.loadRoundedImage(binding.ivTask, item.activityImgUrl ?: "", dpToPx(4f).toInt())
        binding.tvTitle.text = item.activityTitle
        val start = item.activityStartTime?.let { SourceBuffers.formatDate(it) } ?: ""
        val end = item.activityEndTime?.let { SourceBuffers.formatDate(it) } ?: ""
        // A missing time becomes an empty string, so with only a start date the text reads as the
        // formatted start followed by " - ", and with neither it is just " - ".
        binding.tvTime.text = "$start - $end"
        // A null report count is shown as 0.
        binding.tvCount.text = (item.reportCount ?: 0).toString()
        binding.root.setOnClickListener(ClickDispatcher10(2, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return TaskViewHolder(NewAuthorTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class TaskViewHolder(val binding: NewAuthorTaskItemBinding) : BaseVH(binding)
}
