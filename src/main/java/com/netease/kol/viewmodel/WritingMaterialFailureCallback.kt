/*
 * Singleton failure callback for the writing-material query; its invoke does nothing with the
 * failure.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object WritingMaterialFailureCallback : (NetFailResponse) -> Unit {
    override fun invoke(failure: NetFailResponse) {

    }
}
