/*
 * Handles a follow-button click on a task row by handing a FollowClickAction to
 * LotteryFragment.checkLotteryAccess, with true as its flag, and, when the host activity is
 * EventDetailActivity, logging the click with that activity's usage params.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kolcommon.usage.KolUsage

internal class FollowClickCallback(private val fragment: LotteryFragment) : (LotteryTaskBean, LotteryFollowTaskBean) -> Unit {
    override fun invoke(taskBean: LotteryTaskBean, followBean: LotteryFollowTaskBean) {
        LotteryFragment.checkLotteryAccess(fragment, true, FollowClickAction(fragment, taskBean, followBean))
        // The tracking here is not tied to the access check's outcome.
        if (fragment.requireActivity() is EventDetailActivity) {
            KolUsage.trackButtonClick(
                "点击【去关注】按钮",
                "activity_detail_follow",
                "activity_detail",
                (fragment.requireActivity() as EventDetailActivity).buildUsageParams()
            )
        }
    }
}
