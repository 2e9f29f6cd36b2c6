/*
 * Continues the apply flow once user info arrives. A non-null result is cached in
 * ThirdAuthPlatform, then the real-name check runs with the received value. Only when that check
 * returns true does it copy the selected platform into taskDetail and open WorkShowV2Activity with
 * the task detail, activity id and dialog id.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kol.vo.UserGetInfo
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ThirdAuthHelper

/**
 * User info observation.
 */
class UserInfoObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<UserGetInfo?, Unit> {
    override fun invoke(value: UserGetInfo?) {
        // A null result keeps the user info cached earlier, but the check below still receives
        // null.
        if (value != null) {
            ThirdAuthPlatform.userInfo = value
        }
        // When the check returns false, no screen opens and taskDetail is left unchanged.
        if (ThirdAuthHelper.CheckRealNameInfo(
                eventDetailActivity,
                eventDetailActivity.supportFragmentManager,
                value, 0, true
            )
        ) {
            val intent = Intent(eventDetailActivity, WorkShowV2Activity::class.java)
            // The current platform fields are copied from appPlatformDetailList at platformIndex
            // before taskDetail goes into the intent. A platformIndex outside that list gives no
            // platform, and the platform falls back to 0.
            eventDetailActivity.taskDetail?.curAppPlatformDetail =
                eventDetailActivity.taskDetail?.appPlatformDetailList?.getOrNull(eventDetailActivity.platformIndex)
            eventDetailActivity.taskDetail?.curSelectedPlatform =
                eventDetailActivity.taskDetail?.appPlatformDetailList?.getOrNull(eventDetailActivity.platformIndex)?.platform ?: 0
            eventDetailActivity.taskDetail?.curSelectedPartnerName =
                eventDetailActivity.taskDetail?.appPlatformDetailList?.getOrNull(eventDetailActivity.platformIndex)?.partnerName
            eventDetailActivity.taskDetail?.curSelectedTaskStatue =
                eventDetailActivity.taskDetail?.appPlatformDetailList?.getOrNull(eventDetailActivity.platformIndex)?.taskStatus
            // taskDetail is added only after the cur fields are set, so the extra carries the
            // chosen platform.
            intent.putExtra("taskDetailInfo", eventDetailActivity.taskDetail)
            intent.putExtra("taskId", eventDetailActivity.activityId)
            intent.putExtra("task_open_dialog_id", eventDetailActivity.openDialogId)
            eventDetailActivity.startActivity(intent)
        }
    }
}
