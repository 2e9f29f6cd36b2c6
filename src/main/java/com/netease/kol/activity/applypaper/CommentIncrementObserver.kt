/*
 * Raises the cached comment count by one and writes the new number into the comment label; the
 * received value is unused.
 */
package com.netease.kol.activity.applypaper

import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * Comment increment observation.
 */
class CommentIncrementObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<Int?, Unit> {
    override fun invoke(value: Int?) {
        // With no task detail nothing changes, and a null count stays null.
        eventDetailActivity.taskDetail?.let { it.commentCount = it.commentCount?.plus(1) }
        eventDetailActivity.binding.tvDoComment.text = eventDetailActivity.taskDetail?.commentCount.toString()
    }
}
