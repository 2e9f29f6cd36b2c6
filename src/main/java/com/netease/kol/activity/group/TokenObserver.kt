/*
 * Shows a dialog with the received share token, unless the activity is finishing.
 */
package com.netease.kol.activity.group

import com.netease.ntunisdk.ngplugin.common.GroupTokenDialog

import kotlin.jvm.internal.Lambda

internal class TokenObserver(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<String, Unit> {
    /**
     * The token is non-null by type, so no emptiness check is made here.
     */
    override fun invoke(it: String) {
        if (activity.isFinishing) return
        val bottomDialog = GroupTokenDialog(activity, it)
        bottomDialog.show()
    }

}
