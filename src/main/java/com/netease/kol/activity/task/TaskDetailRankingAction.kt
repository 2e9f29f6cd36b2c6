/*
 * Opens the ranking screen for the current task, passing its id and detail.
 */
package com.netease.kol.activity.task

/** Action to view ranking. */
class TaskDetailRankingAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        TaskRankingActivity.start(activity, activity.taskId, activity.taskDetail)
    }
}
