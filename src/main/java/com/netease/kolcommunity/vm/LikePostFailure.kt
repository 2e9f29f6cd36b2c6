/*
 * Receives the network failure from a praise request and leaves all state unchanged.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.NetFailResponse

object LikePostFailure {
    operator fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
