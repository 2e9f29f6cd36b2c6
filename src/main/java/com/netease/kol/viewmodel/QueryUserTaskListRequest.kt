package com.netease.kol.viewmodel

import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.task.RequestUserTaskBean
import com.netease.kolcommon.bean.APIResponse
import com.netease.ntunisdk.ngplugin.common.CornerSize

suspend fun queryUserTaskListRequest(
    model: MineViewModel, pageIndex: Int
): APIResponse<HomeActivityListBean> {
    // With no CornerSize.userInfo, -1 is sent as userId and the request still goes out.
    val userId = CornerSize.userInfo?.userId ?: -1L
    val bean = RequestUserTaskBean(userId, pageIndex, 30)
    return model.api.queryActivityList(bean)
}
