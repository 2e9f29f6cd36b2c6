/*
 * Opens the message center only when a session id is stored; otherwise it hands off to login
 * tracking and stops.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore

/**
 * 消息中心按钮
 */
internal class MessageCenterClick (private val fragment: MineFragment2)  : (View) -> Unit {

    override fun invoke(it: View) {
        // A missing kol_sessionId defaults to "-1", so an unset session and an explicit "-1" both
        // take this branch, which also skips the click tracking.
        if ("-1" == SettingsStore.getString("kol_sessionId", "-1")) {
            ActionLogger.trackLoginPage("我的")
            return
        }
        // The Intent is built from the clicked view's context, but the launch goes through the
        // fragment.
        val intent = Intent(it.context, MsgCenterHomeActivity::class.java)
        fragment.startActivity(intent)
        KolUsage.trackButtonClick("点击【消息中心】按钮", "message", "Mine", null)
    }


}
