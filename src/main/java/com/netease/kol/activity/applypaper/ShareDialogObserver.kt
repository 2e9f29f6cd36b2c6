/*
 * Builds a share image dialog from the received bean, stores it in the activity's timer field and
 * shows it.
 */
package com.netease.kol.activity.applypaper

import com.netease.kol.vo.CSBean
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog

/**
 * Shows the dialog for the received [CSBean].
 */
class ShareDialogObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<CSBean, Unit> {
    override fun invoke(value: CSBean) {
        eventDetailActivity.timer = ShareImageDialog(eventDetailActivity, value) {
            // The dialog's callback asks for file permission and does nothing when no permission
            // delegate is set.
            eventDetailActivity.permissionDelegate?.requestFilePermission()
        }
        eventDetailActivity.timer?.show()
    }
}
