/*
 * Runs queryWritingMaterialRequest through fetchNetRequest. A successful response goes to
 * WritingMaterialSuccessCallback, and a failure goes to WritingMaterialFailureCallback, which
 * takes no action.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest

suspend fun MineViewModel.queryList(index: Int, userId: Long, approveStatus: Int?) {
    fetchNetRequest(
        {
            queryWritingMaterialRequest(index, userId, approveStatus)
        },
        WritingMaterialSuccessCallback(this),
        WritingMaterialFailureCallback,
        false
    )
}
