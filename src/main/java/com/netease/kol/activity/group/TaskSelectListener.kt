/*
 * When an activity task is picked, stores it as the activity's selected task, shows the loading
 * state, fetches the group detail for that task and group, and logs the switch with the task id.
 */
package com.netease.kol.activity.group

import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.kolcommon.usage.KolUsage

import kotlin.jvm.internal.Lambda

/**
 * 活动切换
 */
internal class TaskSelectListener(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<GroupTaskBean, Unit> {
    override fun invoke(it: GroupTaskBean) {
        // selectedTask is updated before the request starts, whether or not the fetch later
        // succeeds.
        activity.selectedTask = it
        activity.showLoading()
        activity.groupManageVM.fetchGroupDetail(
            GroupDetailRequestBean(
                taskId = it.taskId,
                groupId = activity.groupId
            )
        )


        KolUsage.trackClickView(
            "activity_id",
            it.taskId.toString(),
            "点击【切换活动】具体筛选项",
            "switch_activity_specific",
            "star_pusher_data_dashbord_activity_srceening"
        )
    }
}
