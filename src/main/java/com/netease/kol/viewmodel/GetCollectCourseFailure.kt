/*
 * Receives a failed request for favorite courses and takes no action.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

object GetCollectCourseFailure {
    operator fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
