/*
 * Shows a subscription dialog for the current activity id when the received status is 0; any other
 * status does nothing.
 */
package com.netease.kol.activity.applypaper

import com.netease.kol.view.dialog.WxMiniSubscriptionDialog
import com.netease.kol.vo.WxMiniStatus
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * WeChat mini-program status observation.
 */
class WxMiniStatusObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<WxMiniStatus, Unit> {
    override fun invoke(it: WxMiniStatus) {
        if (it.status == 0){
            // A new dialog is built for each status-0 event rather than reused.
            WxMiniSubscriptionDialog(eventDetailActivity, 100, eventDetailActivity.activityId).show()
        }
    }
}
