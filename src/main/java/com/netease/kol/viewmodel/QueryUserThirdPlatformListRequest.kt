/*
 * Requests the user's partner list for one platform code from the view model's API and returns the
 * raw response.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.bean.APIResponse

internal suspend fun queryUserThirdPlatformListRequest(
    vm: ThirdAuthVM,
    pltCode: String
): APIResponse<List<UserThirdAuthPlatformInfo>> = vm.api.queryUserPartnerList(pltCode)
