/*
 * Requests one page of the user task list through fetchNetRequest with errShowToast off, routing
 * results to QueryUserTaskListSuccess or QueryUserTaskListFailure.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest

suspend fun MineViewModel.queryUserTaskListBlock(pageIndex: Int) {
    fetchNetRequest({
        queryUserTaskListRequest(this, pageIndex)
    }, QueryUserTaskListSuccess(this), QueryUserTaskListFailure, errShowToast = false)
}
