/*
 * Failure callback for the platform-certification query that does nothing, so the last published
 * value stays.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

internal object QueryPlatformCertifiedOnFail : Function1<NetFailResponse, Unit> {
    override fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
