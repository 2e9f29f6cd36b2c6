/*
 * Shows loading, asks the view model to register the task with its gameId, then logs the register
 * event with the dialog id.
 */
package com.netease.kol.activity.task

import com.netease.kolcommon.policy.ShuYiLog

/** Click action to register. */
class TaskDetailRegisterAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        activity.viewModel.registerActivity(activity.taskId, activity.taskDetail?.gameId)
        ShuYiLog.logActRegisterEvent(activity.taskId, activity.openDialogId)
    }
}
