/*
 * Fades the ranking header from transparent to white as the list scrolls, using the dy total kept
 * in activity.scrollOffset, with 100 dp of scrolling as full opacity.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.activity.task.TaskRankingActivity
import com.netease.kolcommon.ext.dpToPx

class TaskRankingScrollListener(val activity: TaskRankingActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        activity.scrollOffset += dy
        // E.g. at density 3, 100 dp is 300 px, so an offset of 150 gives ratio 0.5, header alpha
        // 127, the title shown and a black back icon at alpha 0.5; offset 60 gives 0.2 with a
        // white icon at alpha 0.8.
        val ratio = activity.scrollOffset / 100f.dpToPx()
        val alpha = (255 * ratio).toInt().coerceIn(0, 255)
        activity.binding.headerView.setBackgroundColor(Color.argb(alpha, 255, 255, 255))

        val showContent = ratio >= 0.5f
        activity.binding.tvTitle.isVisible = showContent
        if (showContent) {
            activity.setImmersiveMode(true)
            activity.binding.ivBack.setImageResource(R.mipmap.ic_back_black)
            activity.binding.ivBack.alpha = ratio
            activity.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_141313))
            activity.binding.tvTitle.alpha = ratio
        } else {
            activity.setImmersiveMode(false)
            activity.binding.ivBack.setImageResource(R.mipmap.ic_back_white)
            activity.binding.ivBack.alpha = 1f - ratio
        }
    }

}
