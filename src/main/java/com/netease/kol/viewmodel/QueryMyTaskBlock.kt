/*
 * Runs the my-task request for one page through fetchNetRequest, with errShowToast on and this
 * view model's success handler.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest

suspend fun MineViewModel.queryMyTaskBlock(pageIndex: Int) {
    fetchNetRequest({
        queryMyTaskRequest(pageIndex)
    }, MyTaskSuccessCallback(this), MyTaskFailureCallback, errShowToast = true)
}
