/*
 * When the group lookup by token succeeds, this shows a confirm dialog titled with the group name.
 * Confirming the dialog runs GroupInviteConfirmAction for that group.
 */
package com.netease.kol.activity.delegate.group

import android.app.Activity
import com.netease.kol.vo.group.GroupNameBean
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog

class GroupInfoReadyCallback(private val activity: Activity) : (GroupNameBean) -> Unit {
    override fun invoke(groupInfo: GroupNameBean) {
        // GroupInviteHelper.dialog holds one dialog at a time, so any dialog still showing is
        // closed before it is replaced.
        if (GroupInviteHelper.dialog?.isShowing == true) {
            GroupInviteHelper.dialog?.dismiss()
            GroupInviteHelper.dialog = null
        }

        // A null groupName throws here through the !! operator, and no dialog is shown.
        GroupInviteHelper.dialog =
            ConfirmDialog(activity, groupInfo.groupName!!, GroupInviteConfirmAction(groupInfo))
        GroupInviteHelper.dialog?.show()
    }
}
