/*
 * Turns the app bar's scroll offset into a 0–1 fraction that drives the title's alpha on the task
 * detail screen.
 */
package com.netease.ntunisdk.ngplugin.common

import com.google.android.material.appbar.AppBarLayout
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kolcommon.ext.dpToPx

class TaskDetailAppBarOffsetListener(
    private val activity: TaskDetailActivity
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * The fraction is the offset divided by 224dp in pixels. At density 3 that is 672px, so an
     * offset of -336 gives 0.5, and anything beyond -672 is capped at 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 1. 计算偏移比例
        val offsetFraction = -verticalOffset.toFloat() / 224f.dpToPx()
        // 2. 计算标题显示
        val finalFraction =
            if (offsetFraction >= 1f) {
                1f
            } else {
                offsetFraction
            }
        activity.updateTitleAlpha(finalFraction)
    }

}
