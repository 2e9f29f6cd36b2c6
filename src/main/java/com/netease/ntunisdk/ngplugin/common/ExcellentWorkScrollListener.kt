/*
 * Resizes the cover header of the excellent-work detail screen as its list scrolls. It adds each
 * scroll step to a running offset kept on the activity, and changes the cover's height only while
 * that offset stays within the activity's extra height.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kolcommon.ext.dpToPx

/**
 * 优秀作品详情页列表滑动监听器，随滑动调整顶部封面高度
 */
internal class ExcellentWorkScrollListener(
    private val activity: ExcellentWorkDetailActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 更新待处理的偏移量
        activity.pendingOffset += dy
        // 偏移量在额外高度范围内时调整封面高度
        val extraHeight: Int = activity.extraHeight
        if (extraHeight > 0 && activity.pendingOffset in 0..extraHeight) {
            var reHeight = activity.binding.cover.layoutParams.height + (-dy)
            // The new height is clamped between 210dp and coverHeight; e.g. a 600px cover scrolled
            // down by dy = 100 becomes 500px, within those bounds.
            if (reHeight <= 210f.dpToPx().toInt()) {
                reHeight = 210f.dpToPx().toInt()
            }
            activity.binding.cover.layoutParams.height =
                if (reHeight >= activity.coverHeight) activity.coverHeight else reHeight
            // Assigning the same params object back is what makes the view lay itself out again at
            // the new height.
            activity.binding.cover.layoutParams = activity.binding.cover.layoutParams
        }
    }
}
