package com.netease.kol.viewmodel

import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.task.RequestUserTaskBean
import com.netease.kolcommon.bean.APIResponse
import com.netease.kol.vo.ThirdAuthPlatform

suspend fun queryUserTaskListRequest(
    model: MineViewModel, pageIndex: Int
): APIResponse<HomeActivityListBean> {
    // With no ThirdAuthPlatform.userInfo, -1 is sent as userId and the request still goes out.
    val userId = ThirdAuthPlatform.userInfo?.userId ?: -1L
    val bean = RequestUserTaskBean(userId, pageIndex, 30)
    return model.api.queryActivityList(bean)
}
