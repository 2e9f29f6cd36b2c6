/*
 * Asks the view model to fetch user info again whenever it is invoked.
 */
package com.netease.kol.activity.applypaper


class RefreshUserInfoCallback(private val eventDetailActivity: EventDetailActivity) : Function0<Unit>{
    override fun invoke() {
        eventDetailActivity.taskViewModel.getUserInfo()
    }

}
