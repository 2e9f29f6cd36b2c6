/*
 * Binds every received task detail to the activity. If the screen was opened with the apply
 * request, it also fetches user info once.
 */
package com.netease.kol.activity.applypaper

import com.netease.kol.vo.TaskDetail
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * Task detail observation.
 */
class TaskDetailObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<TaskDetail, Unit> {
    override fun invoke(value: TaskDetail) {
        eventDetailActivity.bindTaskDetail(value)
        if (eventDetailActivity.goApplyFromIntent) {
            // The flag is cleared before the fetch, so later detail updates do not fetch user info
            // again.
            eventDetailActivity.goApplyFromIntent = false
            eventDetailActivity.taskViewModel.getUserInfo()
        }
    }
}
