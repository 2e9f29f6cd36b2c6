/*
 * Acts as a scroll listener that drives the floating section indicator. Near the top it hides the
 * indicator; otherwise it selects the section the scroll has reached.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

internal class TopIndicatorScrollHandler(
    private val fragment: LotteryFragment,
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Scroll positions within 2dp of the top count as unscrolled.
        if (scrollY <= dpToPx(2.0f)) {
            fragment.binding.llIndicator.hide()
            return
        }
        // Select the last section whose top has been scrolled past
        var index = fragment.indicatorViews.size - 1
        while (index >= 0) {
            // Subtracting indicatorSize switches sections a little early: with tops 0 and 500 and
            // indicatorSize 100, scrollY 450 selects index 1. If no section matches, the indicator
            // keeps its last state.
            if (scrollY > fragment.indicatorViews[index].top - fragment.indicatorSize) {
                fragment.binding.llIndicator.show()
                fragment.binding.rvIndicator.scrollToPosition(index)
                fragment.indicatorAdapter?.selectPosition(index)
                break
            }
            --index
        }
    }
}
