/*
 * Returns the api's partner-list response, passing the optional platform code through unchanged.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.bean.APIResponse

suspend fun MineViewModel.requestUserPartnerList(platformCode: String?): APIResponse<List<UserThirdAuthPlatformInfo>> {
    return api.queryUserPartnerList(platformCode)
}
