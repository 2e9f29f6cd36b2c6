/*
 * Shows the reward declaration dialog for one platform when a reward label is clicked. Title and
 * content come from the platform detail. For cooperate type 1, an empty or null field falls back
 * to a string resource; for other types the field is passed as is. One dialog is kept on the
 * activity and reused.
 */
package com.netease.kol.activity.applypaper

import android.view.View
import com.netease.kol.R
import com.netease.kol.view.dialog.CountDownMsgDialog
import com.netease.kol.vo.AppPlatformDetail
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * Listener for reward label click
 * Shows a dialog with the reward declaration, using default texts for cooperate type 1 when none is given
 */
class RewardLabelClickListener(
    private val cooperateType: Int,
    private val appPlatformDetail: AppPlatformDetail, 
    private val eventDetailActivity: EventDetailActivity
) : GoodWorkCallback<View, Unit>{
    override fun invoke(value: View) {
        // For example, type 1 with an empty declareTitle gets the public-name resource, while type
        // 2 with an empty title keeps it empty.
        val declareTitle = if (cooperateType == 1) {
            if (appPlatformDetail.declareTitle.isNullOrEmpty()) {
                eventDetailActivity.getString(R.string.event_detail_reward_pubilc_name)
            } else {
                appPlatformDetail.declareTitle
            }
        } else {
            appPlatformDetail.declareTitle
        }
        val declareContent = if (cooperateType == 1) {
            if (appPlatformDetail.declareContent.isNullOrEmpty()) {
                eventDetailActivity.getString(R.string.event_detail_reward_pubilc_content)
            } else {
                appPlatformDetail.declareContent
            }
        } else {
            appPlatformDetail.declareContent
        }

        // The dialog is created only on the first click and stored on the activity.
        if (eventDetailActivity.countDownMsgDialog == null){
            eventDetailActivity.countDownMsgDialog = CountDownMsgDialog(
                context = eventDetailActivity,
                title = declareTitle,
                content = declareContent,
            )
        }
        // The texts are reassigned every time, because a reused dialog still holds the previous
        // click's title and content.
        eventDetailActivity.countDownMsgDialog?.apply {
            title = declareTitle
            content = declareContent
        }
        eventDetailActivity.countDownMsgDialog?.show()
    }
}
