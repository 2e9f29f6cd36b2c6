/*
 * Sends the join request without a loading indicator and passes the result to the join callbacks.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kolcommon.ext.fetchNetRequest

suspend fun joinGroupByInvite(groupId: String) {
    fetchNetRequest(
        net = { requestJoinGroup(groupId) },
        success = JoinGroupSuccessCallback,
        fail = JoinGroupFailCallback,
        isShowLoading = false
    )
}
