/*
 * Receives a failed request to close a notice and takes no action.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object CloseNumberNoticeFailure {
    operator fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
