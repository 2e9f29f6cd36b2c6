/*
 * Watches the user's group status and, when it says the user is not a commander, replaces the
 * group management screen with the join screen, passing the status object along as an extra.
 */
package com.netease.kol.activity.group

import android.content.Intent

import com.netease.kol.vo.group.UserGroupStatusInfo

import kotlin.jvm.internal.Lambda

/**
 * 监听 用户是否为队长 状态
 */
internal class CommanderStatusObserver(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<UserGroupStatusInfo, Unit> {
    override fun invoke(it: UserGroupStatusInfo) {
        // Only a false value triggers the switch; a true value leaves the screen as it is.
        if (it.isCommander == false) {
            val intent = Intent(activity, JoinGroupActivity::class.java)
            intent.putExtra("key_bean",  it)

            activity.startActivity(intent)
            // Finishing after startActivity takes this screen off the back stack, so pressing back
            // does not return to it.
            activity.finish()
        }
    }
}
