/*
 * Queries the platforms the user has bound, filtered by the given request bean.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserWorksPltFilterBean
import com.netease.kolcommon.bean.APIResponse

/**
 * MineViewModel 拉取用户已绑定的平台列表
 */
suspend fun MineViewModel.fetchContributePlatform(requestBean: UserWorksPltFilterBean): APIResponse<List<UserThirdAuthPlatformInfo>> {
    // Passes requestBean straight through and returns the response without inspecting it.
    return api.queryMyWorkPlatform(requestBean)
}
