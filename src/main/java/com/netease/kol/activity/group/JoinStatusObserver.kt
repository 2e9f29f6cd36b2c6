/*
 * When a join-or-exit result of 1 arrives, reloads the user's group status; any other value,
 * including null, is ignored.
 */
package com.netease.kol.activity.group


import kotlin.jvm.internal.Lambda

/**
 * 状态为 1 时刷新用户群组状态
 */
internal class JoinStatusObserver(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        if (it == 1) {
            activity.joinOrExitViewModel.getUserGroupStatusInfo()
        }
    }
}
