/*
 * Singleton (NetFailResponse) -> Unit handler; its invoke body is empty, so the response is
 * unused.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object QueryThirdPlatformInfoFailure : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {

    }
}
