/*
 * Failure callback for the agreement-status request that discards the failure response.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object SignedPromotionAgreementFailure : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {
    }
}
