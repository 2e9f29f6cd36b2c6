/*
 * Checks the user's status in a group with a loading indicator shown, then passes the result to
 * the status callbacks.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kolcommon.ext.fetchNetRequest

suspend fun loadGroupStatusInfo(groupId: String) {
    fetchNetRequest(
        net = { requestGroupStatusInfo(groupId) },
        success = GroupStatusReadyCallback,
        fail = GroupStatusFailCallback,
        isShowLoading = true
    )
}
