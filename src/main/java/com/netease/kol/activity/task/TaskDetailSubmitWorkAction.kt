/*
 * Starts WorkShowV2Activity with the task detail, task id, dialog id and a new-task flag as
 * extras, then logs an act_sign click event.
 */
package com.netease.kol.activity.task

import android.content.Intent
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kolcommon.policy.ShuYiLog

/** Opens the work submission page and logs the click. */
class TaskDetailSubmitWorkAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WorkShowV2Activity::class.java)
        intent.putExtra("taskDetailInfo", activity.taskDetail)
        intent.putExtra("taskId", activity.taskId)
        intent.putExtra("task_open_dialog_id", activity.openDialogId)
        intent.putExtra("tag_new_task", true)
        activity.startActivity(intent)
        // The event uses the same task and dialog ids that were sent in the extras.
        ShuYiLog.logUserClickEvent(
            "act_sign",
            "点击投稿",
            activity.taskId,
            activity.openDialogId
        )
    }
}
