/*
 * First step of the chain: fetches group info for an invite token without a loading indicator, and
 * on success shows the confirm dialog on the given activity.
 */
package com.netease.kol.activity.delegate.group

import android.app.Activity
import com.netease.kolcommon.ext.fetchNetRequest

suspend fun loadGroupInfoByToken(token: String, activity: Activity) {
    fetchNetRequest(
        net = { requestGroupInfoByToken(token) },
        success = GroupInfoReadyCallback(activity),
        fail = GroupInfoFailCallback,
        isShowLoading = false
    )
}
