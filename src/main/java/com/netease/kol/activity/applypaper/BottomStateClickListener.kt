/*
 * Click handler for the event detail page's bottom state bar. For a logged-in user it runs the
 * blacklist check with a RefreshUserInfoCallback, then records the click in two trackers.
 */
package com.netease.kol.activity.applypaper

import android.view.View
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore

internal class BottomStateClickListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Logged-out users stop here after the login-page call, so neither the blacklist check nor
        // either click record runs for them.
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("活动详情页")
            return
        }
        BlacklistInterceptor.checkBlacklistAndInvalid(
            activity.taskDetail?.gameId,
            activity.activityId,
            RefreshUserInfoCallback(activity),
            null
        )
        val params = activity.buildUsageParams()
        // The reported state is whatever text the join button shows at click time.
        params["state"] = activity.binding.joinInTaskTv.text.toString()
        KolUsage.trackButtonClick("点击【下方状态栏】", "activity_detail_state", "activity_detail", params)
        ShuYiLog.logUserClickEvent(
            "act_sign", "点击投稿",
            activity.activityId,
            activity.openDialogId
        )
    }
}
