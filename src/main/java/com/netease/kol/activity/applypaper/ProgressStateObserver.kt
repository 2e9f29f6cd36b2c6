/*
 * Syncs the favorite button with favorState whenever notified and ignores the passed value. State
 * 0 shows the first animation frame with the not-favored text in red. Any other state shows the
 * last frame with the favored text in gray, and asks the view model to check the subscription with
 * status 4.
 */
package com.netease.kol.activity.applypaper

import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * Favor state observation.
 */
class ProgressStateObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<Int?, Unit> {
    override fun invoke(value: Int?) {
        if (eventDetailActivity.favorState == 0) {
            // Setting progress to 0f or 1f jumps straight to the start or end of the Lottie
            // animation without playing it.
            eventDetailActivity.binding.collectLottieView.setProgress(0f)
            eventDetailActivity.binding.tvCollect.text = eventDetailActivity.getString(R.string.task_not_favor)
            eventDetailActivity.binding.tvCollect.setTextColor(
                ContextCompat.getColor(
                    eventDetailActivity,
                    R.color.red_ff5e5e
                )
            )
        } else {
            eventDetailActivity.binding.collectLottieView.setProgress(1f)
            eventDetailActivity.binding.tvCollect.text = eventDetailActivity.getString(R.string.task_favor_desc)
            eventDetailActivity.binding.tvCollect.setTextColor(
                ContextCompat.getColor(
                    eventDetailActivity,
                    R.color.gray_999999
                )
            )
            val status = 4
            eventDetailActivity.taskViewModel.checkAppletSubscription(status)
        }

    }
}
