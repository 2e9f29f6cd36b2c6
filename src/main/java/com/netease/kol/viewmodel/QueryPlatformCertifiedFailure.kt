/*
 * Singleton (NetFailResponse) -> Unit handler whose invoke body is empty, so the failure is
 * dropped.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object QueryPlatformCertifiedFailure : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {

    }
}
