/*
 * Singleton failure callback for the activity-list query; its invoke does nothing with the
 * failure.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object RegisterTaskListFailureCallback : (NetFailResponse) -> Unit {
    override fun invoke(failure: NetFailResponse) {

    }
}
