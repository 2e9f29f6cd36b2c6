/*
 * Receives a failed background image update and takes no action.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object ChangeBackgroundFailure {
    operator fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
