/*
 * Receives the network failure from post deletion and leaves all state unchanged.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.NetFailResponse

object DeletePostFailure {
    operator fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
