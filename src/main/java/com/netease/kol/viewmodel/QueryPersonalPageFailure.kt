/*
 * Singleton (NetFailResponse) -> Unit handler; its invoke body is empty, so nothing happens on
 * failure.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object QueryPersonalPageFailure : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {

    }
}
