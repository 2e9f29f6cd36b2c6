/*
 * Receives the network failure from comment deletion and leaves all state unchanged.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.NetFailResponse

object DeleteCommentFailure {
    operator fun invoke(it: NetFailResponse) {
        // Failures are ignored.
    }
}
