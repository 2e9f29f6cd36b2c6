/*
 * Failure handler for the join request; it shows nothing and changes no state.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kolcommon.bean.NetFailResponse

object JoinGroupFailCallback : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {
        //无动作
    }
}
