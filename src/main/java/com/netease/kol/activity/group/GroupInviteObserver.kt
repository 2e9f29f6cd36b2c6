/*
 * Shows the invite sheet when a non-empty invite code arrives and the activity is not finishing.
 * The code is bound into GroupInviteActions so the sheet's buttons can act on it.
 */
package com.netease.kol.activity.group

import com.netease.ntunisdk.ngplugin.common.GroupManageSheetFragment

import kotlin.jvm.internal.Lambda

/**
 * 邀请码弹窗显示
 */
internal class GroupInviteObserver(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        if (it.isNullOrEmpty()) {
            return
        }
        // Skipping when finishing avoids showing a fragment on an activity that is closing.
        if (activity.isFinishing) return
        val bottomDialog = GroupManageSheetFragment(GroupInviteActions(activity, it))
        bottomDialog.show(activity.supportFragmentManager, "GroupInviteDialog")
    }
}
