/*
 * Singleton failure callback for the full task-list query; its invoke does nothing with the
 * failure.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object TaskListFailureCallback:(NetFailResponse) ->Unit{
    override fun invoke(failure: NetFailResponse) {

    }
}
