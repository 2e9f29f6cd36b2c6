/*
 * Singleton failure callback for the my-task query; its invoke does nothing with the
 * NetFailResponse.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object MyTaskFailureCallback:(NetFailResponse)->Unit {
    override fun invoke(failure: NetFailResponse) {
    }
}
