/*
 * Builds a PostRequestEmptyBody, posts it to the api's queryThirdPlatformInfo and returns that
 * APIResponse directly to the caller.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PostRequestEmptyBody
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.kolcommon.bean.APIResponse

suspend fun queryThirdPlatformInfoRequest(
    model: MineViewModel
): APIResponse<ThirdPlatformInfoList> {
    val body = PostRequestEmptyBody("")
    return model.api.queryThirdPlatformInfo(body)
}
