/*
 * Failure handler for the group lookup by invite token; it takes no action.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kolcommon.bean.NetFailResponse

object GroupInfoFailCallback : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {
        //无动作
    }
}
