/*
 * Reacts to a user activity id from registration by dismissing loading. For a non-null id it shows
 * a success toast, cancels and clears the countdown timer, stores the id, and moves status "2" to
 * "3" before refreshing the buttons.
 */
package com.netease.kol.activity.task

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

/** Observe userActivityId change. */
class TaskDetailUserActivityObserver(private val activity: TaskDetailActivity) : (String?) -> Unit {
    override fun invoke(activityIds: String?) {
        activity.dismissLoading()
        if (activityIds != null) {
            SourceBuffers.showToast(activity.getString(R.string.ku_sdk_gift_code_success))
            activity.countDownTimer?.let {
                it.timer?.cancel()
                it.timer = null
            }
            activity.countDownTimer = null
            activity.taskDetail?.userActivityId = activityIds
            if (activity.taskDetail?.activityStatus == "2") {
                activity.taskDetail?.activityStatus = "3"
            }
            activity.updateButtonState()
        }
    }
}
