/*
 * Receives a failed request for the CS config and takes no action.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object GetCsFailure {
    operator fun invoke(err: NetFailResponse) {
        // Failures are ignored.
    }
}
