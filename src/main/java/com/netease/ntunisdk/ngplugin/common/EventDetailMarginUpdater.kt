/*
 * When run, positions an event detail header from a vertical offset: the header's top margin is
 * offsetY minus 13 dp, and the title's margin is 50 dp less than that.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kolcommon.ext.dpToPx

class EventDetailMarginUpdater(
    val activity: EventDetailActivity,
    val offsetY: Int
) : Runnable {
    override fun run() {
        val binding = activity.binding
        val params = binding.clHeader.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = offsetY - 13f.dpToPx().toInt()
        val marginTop = params.topMargin
        // Reassigning layoutParams makes the changed margin take effect.
        binding.clHeader.layoutParams = params
        val titleParams = binding.tvEventTitle.layoutParams as ConstraintLayout.LayoutParams
        titleParams.topMargin = marginTop - 50f.dpToPx().toInt()
        binding.tvEventTitle.layoutParams = titleParams
    }
}
