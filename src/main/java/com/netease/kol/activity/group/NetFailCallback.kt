/*
 * Hides the activity's loading indicator when a network request fails, and ignores the failure
 * details.
 */
package com.netease.kol.activity.group

import com.netease.kolcommon.bean.NetFailResponse

class NetFailCallback(private val activity: GroupManageActivity) : (NetFailResponse) -> Unit {

    override fun invoke(netFailResponse: NetFailResponse) {
        activity.dismissLoading()
    }
}
