/*
 * Handles a task tap in GroupSelectTopicDialog by clearing the old task's flag, storing the new
 * task, redrawing the list and setting the subtitle's opacity.
 */
package com.netease.kol.view.dialog.group

import com.netease.kol.vo.group.GroupTaskBean

class GroupTaskSelectListener(
    private val  dialog: GroupSelectTopicDialog
):(GroupTaskBean)->Unit {
    override fun invoke(selectedTask: GroupTaskBean) {
        // Re-tapping the same task keeps its flag. A different task clears the flag on the old
        // one.
        if (selectedTask.taskId != dialog.selectedTask?.taskId) {
            dialog.selectedTask?.isSelected = false
        }
        dialog.selectedTask = selectedTask
        dialog.topicAdapter?.notifyDataSetChanged()
        // Fully opaque only when the tapped task is flagged as selected. Otherwise it is dimmed to
        // 0.3.
        dialog.mBinding.subtitleView.alpha = if (selectedTask.isSelected) 1.0f else 0.3f
    }

}
