/*
 * Runs the query for the user's third-party platform list for pltCode through fetchNetRequest. A
 * success goes to the callback that stores the list and then calls the caller's optional callback.
 * A failure goes to the callback that records the error.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.fetchNetRequest

internal suspend fun queryUserThirdPlatformListBody(
    vm: ThirdAuthVM,
    pltCode: String,
    onSuccessCallback: ((List<UserThirdAuthPlatformInfo>) -> Unit)?
) {
    fetchNetRequest(
        {
            queryUserThirdPlatformListRequest(vm, pltCode)
        },
        QueryUserThirdPlatformListOnSuccess(vm, onSuccessCallback),
        QueryUserThirdPlatformListOnFail(vm),
        false
    )
}
