/*
 * Singleton (NetFailResponse) -> Unit handler whose invoke body is empty, so failures are ignored.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object QueryUserTaskListFailure : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {

    }
}
