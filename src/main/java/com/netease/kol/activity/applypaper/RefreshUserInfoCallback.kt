package com.netease.kol.activity.applypaper

import com.netease.ntunisdk.ngplugin.common.ActionFunction

class RefreshUserInfoCallback(private val eventDetailActivity: EventDetailActivity) : ActionFunction<Unit>{
    /**
     * Only starts the user info fetch and hands nothing back to the caller.
     */
    override fun invoke() {
        eventDetailActivity.taskViewModel.getUserInfo()
    }

}
