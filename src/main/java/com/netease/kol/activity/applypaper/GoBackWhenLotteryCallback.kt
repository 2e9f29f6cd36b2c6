/*
 * Chooses where to go after a lottery step. True opens TaskDetailActivity for the record's
 * activity detail id. False starts a new EventDetailActivity with that id as taskId and the
 * lottery tab extra set, after writing shared values in BundleUtil.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class GoBackWhenLotteryCallback(
    private val eventDetailActivity: EventDetailActivity,
    private val taskRecordBean: LotteryTaskRecordBean,
) : GoodWorkCallback<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            TaskDetailActivity.newInstance(eventDetailActivity, taskRecordBean.activityDetailId, null)
        } else {
            Intent(
                eventDetailActivity,
                EventDetailActivity::class.java
            ).apply {
                putExtra("taskId", taskRecordBean.activityDetailId)
                putExtra("task_tab_show_lottery", true)
                // The task name is stored only while sharedInt is below sharedOtherInt; otherwise
                // the earlier sharedText stays.
                if (BundleUtil.sharedInt < BundleUtil.sharedOtherInt) {
                    BundleUtil.sharedText = taskRecordBean.taskName
                }
                // The flag is set on every false path, before startActivity is called.
                BundleUtil.sharedFlag = true
                eventDetailActivity.startActivity(this)
            }
        }
    }
}
