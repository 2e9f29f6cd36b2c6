/*
 * For an indicator index, it selects that entry in the indicator list and scrolls the page to the
 * matching section view.
 */
package com.netease.kol.fragment.applypaper

import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import kotlin.jvm.internal.Lambda

internal class TopIndicatorScrollCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(1), GoodWorkCallback<Int, Unit> {
    override fun invoke(index: Int) {
        fragment.binding.rvIndicator.scrollToPosition(index)
        fragment.indicatorAdapter?.selectedPosition = index
        val location = fragment.indicatorViews[index].top
        // The section is placed indicatorSize pixels lower than its top, e.g. a top of 1200 with
        // indicatorSize 150 scrolls to y 1050.
        val finalY = location - fragment.indicatorSize
        fragment.binding.scrollView.scrollTo(0, finalY)
    }
}
