/*
 * Adapter over a task's subjects. Each row shows a subject's text and checked state.
 * toggleSelection keeps at most one subject selected and refreshes every row.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.vo.task.TaskSubjectVo

/** Single-choice list of a task's subjects; a row tap toggles its subject and clears the others. */
class TaskSubjectAdapter : BaseListAdapter<TaskSubjectVo>() {

    /**
     * A read-only List view of the adapter's items, not a copy, so it reflects later changes.
     */
    val list: List<TaskSubjectVo>
        get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return ViewHolder(ItemTaskSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        val binding = (holder as ViewHolder).binding
        binding.tvSubject.text = item.subject
        binding.cbSelect.isChecked = item.isSelected
        // A new listener is made on every bind, carrying the holder, this adapter and the item.
        binding.root.setOnClickListener(ItemClickListener6(holder, this, item))
    }

    /**
     * Flipping a selected item leaves none selected. Flipping an unselected one selects only it.
     */
    fun toggleSelection(item: TaskSubjectVo) {
        val selected = !item.isSelected
        items.forEach { it.isSelected = false }
        item.isSelected = selected
        // Any row may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemTaskSubjectBinding) : BaseVH(binding)
}
