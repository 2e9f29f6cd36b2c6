/*
 * Turns a no-argument failure action into a failure-response callback that ignores the response
 * itself.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

internal class DeleteThirdAuthPltOnFail(private val onFail: () -> Unit) : Function1<NetFailResponse, Unit> {
    override fun invoke(it: NetFailResponse) {
        onFail()
    }
}
