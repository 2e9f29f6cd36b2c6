/*
 * Starts TaskInvisibleActivity, then finishes the task detail activity that launched it.
 */
package com.netease.kol.activity.task

class TaskDetailCloseAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        TaskInvisibleActivity.start(activity)
        activity.finish()
    }
}
