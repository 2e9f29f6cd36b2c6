/*
 * Sends a join-or-exit request with the argument 1 for the activity's current groupId.
 */
package com.netease.kol.activity.group


import kotlin.jvm.internal.Lambda

/**
 * 加入
 */
internal class GroupJoinAction(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        activity.joinOrExitViewModel.joinOrExitGroup(1, activity.groupId)
    }
}
