/*
 * Handles a tap on the draw button. When the draw view is idle and a config request exists, it
 * runs the access check with a draw action, then records a click event.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class NinePinDrawClickCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A new draw only starts while the draw view is idle
        if (fragment.binding.lotteryDrawView.lotteryLooping == 0) {
            if (fragment.configRequest != null) {
                LotteryFragment.checkLotteryAccess(fragment, false, NinePinDrawAction(fragment))
            }
        }
        // The click is tracked whether or not a draw started, but only when the host is
        // EventDetailActivity.
        val activity = fragment.requireActivity()
        if (activity is EventDetailActivity) {
            KolUsage.trackButtonClick(
                "点击【立即抽奖】按钮",
                "activity_detail_draw_now",
                "activity_detail", activity.buildUsageParams()
            )
        }
    }
}
