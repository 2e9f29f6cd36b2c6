/*
 * Failure callback for the partner-list request that ignores the failure response.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object UserPartnerListFailure : (NetFailResponse) -> Unit {
    override fun invoke(response: NetFailResponse) {
    }
}
