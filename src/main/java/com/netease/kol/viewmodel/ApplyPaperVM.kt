/*
 * Loads paged list data and per-user counts for an apply-paper screen through the inherited api
 * inside viewModelScope, publishing each result through its LiveData. The list fetch also records
 * the response's total page count, and both fetches pass empty failure callbacks.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.ApplyPaperHomeListBean
import com.netease.kol.vo.ApplyPaperUserBean
import com.netease.kol.vo.PaperRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class ApplyPaperVM: BaseViewModel() {
    val homeListLiveData = MutableLiveData<ApplyPaperHomeListBean>()
    val userInfoLiveData = MutableLiveData<ApplyPaperUserBean>()

    /**
     * Default query used by fetchApplyPaperList when no request is passed; reassigning it changes
     * later default fetches.
     */
    var requestBean: PaperRequestBean =
        PaperRequestBean(0, null, null, null, 1, 20)

    /**
     * Copied from the last successful list response and stays 0 until one arrives.
     */
    var totalPages: Int = 0

    // 获取申请列表
    fun fetchApplyPaperList(
        isRefresh: Boolean = false,
        requestBean: PaperRequestBean = this.requestBean) {
        viewModelScope.launch {
            // isRefresh is set on the response before publishing, so observers receive it along
            // with the data.
            fetchNetRequest(
                block = { api.queryMorePaperTasks(requestBean) },
                onSuccess = {
                    it.isRefresh = isRefresh
                    totalPages = it.totalPage
                    homeListLiveData.value = it
                },
                onFail = {},
                false
            )
        }
    }

    fun fetchUserInfo(isNewTradeOrder: Boolean) {
        viewModelScope.launch {
            // The flag is sent as 1 when true and 0 otherwise.
            fetchNetRequest(
                block = { api.queryUserTaskNum(if (isNewTradeOrder) 1 else 0) },
                onSuccess = {
                    userInfoLiveData.value = it
                },
                onFail = {},
                false
            )
        }
    }

}
