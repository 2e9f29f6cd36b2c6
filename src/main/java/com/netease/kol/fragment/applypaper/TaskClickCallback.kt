/*
 * Handles a task-row click by handing a TaskClickAction to LotteryFragment.checkLotteryAccess,
 * with false as its flag, and, under EventDetailActivity, logging the click with the activity's
 * usage params.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class TaskClickCallback(private val fragment: LotteryFragment) : GoodWorkCallback<LotteryTaskBean, Unit> {
    override fun invoke(taskBean: LotteryTaskBean) {
        LotteryFragment.checkLotteryAccess(fragment, false, TaskClickAction(fragment, taskBean))
        if (fragment.requireActivity() is EventDetailActivity) {
            KolUsage.trackButtonClick(
                "点击【抽奖任务】按钮",
                "activity_detail_draw_task",
                "activity_detail",
                (fragment.requireActivity() as EventDetailActivity).buildUsageParams()
                    .also {
                        // Adds a state label matching the task type's button, e.g. type 3 gives
                        // "去评论"; unknown types get "去完成".
                        it["state"] = when (taskBean.taskType) {
                            1 -> "去投稿"
                            3 -> "去评论"
                            4 -> "去浏览"
                            2 -> "去分享"
                            else -> "去完成"
                        }
                    }
            )
        }
    }
}
