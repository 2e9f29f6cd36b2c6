/*
 * Failure callback for the sub-race list query that does nothing, so the current list stays.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

internal object QuerySubRaceListOnFail : Function1<NetFailResponse, Unit> {
    override fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
