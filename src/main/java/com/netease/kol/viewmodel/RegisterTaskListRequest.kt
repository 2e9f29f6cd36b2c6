/*
 * Queries the activity list for the current ThirdAuthPlatform user through the view model's api,
 * with fixed paging arguments.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.task.RequestUserTaskBean
import com.netease.kolcommon.bean.APIResponse
import com.netease.kol.vo.ThirdAuthPlatform

suspend fun MineViewModel.queryRegisterTaskListRequest(): APIResponse<HomeActivityListBean> {
    // When userInfo is null, userId falls back to -1 and the request is still sent.
    val userId = ThirdAuthPlatform.userInfo?.userId ?: -1L
    val requestUserTaskBean = RequestUserTaskBean(userId,1,2000)
    return api.queryActivityList(requestUserTaskBean)
}
