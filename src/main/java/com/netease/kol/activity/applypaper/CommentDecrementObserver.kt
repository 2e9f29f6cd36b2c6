/*
 * Lowers the activity's cached comment count by one and redraws the comment label, ignoring the
 * value it receives.
 */
package com.netease.kol.activity.applypaper

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * Comment decrement observation.
 */
class CommentDecrementObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<Int?, Unit> {
    override fun invoke(value: Int?) {
        eventDetailActivity.taskDetail?.let {
            it.commentCount = it.commentCount?.minus(1)
        }
        // For example, a count of 1 becomes 0 and the label shows the no-comment string, while a
        // count of 3 becomes 2 and the label shows "2".
        var isZero = eventDetailActivity.taskDetail?.commentCount == 0
        eventDetailActivity.binding.tvDoComment.text =
            if (isZero) eventDetailActivity.getString(R.string.task_not_comment) else eventDetailActivity.taskDetail?.commentCount.toString()
    }
}
