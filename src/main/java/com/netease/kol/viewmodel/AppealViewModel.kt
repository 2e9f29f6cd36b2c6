/*
 * Sends work and bill appeals and fetches work appeal summaries through api, each in
 * viewModelScope so requests end when the view model is cleared. Both appeal calls report success
 * by setting appealResult, while the summary query hands its result to the caller's callback.
 * onFail is empty in every call, so observers see no change when a request fails.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.AppealInfoVO
import com.netease.kol.vo.BillAppealRequestBean
import com.netease.kol.vo.WorkAppealRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

/**
 * 申诉
 */
class AppealViewModel : BaseViewModel() {
    //申诉结果
    val appealResult = MutableLiveData<Long>()

    /**
     * 作品申诉
     */
    fun handleWorkAppeal(workId: Long?, reason: String?) {
        viewModelScope.launch {
            // On success appealResult takes the workId, so an observer learns which work was
            // appealed.
            fetchNetRequest(block = {
                api.worksAppeal(WorkAppealRequestBean(workId, reason))
            }, onSuccess = {
                appealResult.value = workId
            }, onFail = {
            }, errShowToast = false)
        }
    }

    /**
     * 获取作品申诉时需要的摘要信息
     */
    fun getWorkAppealInfo(workId: Long?, callback: (AppealInfoVO) -> Unit) {
        viewModelScope.launch {
            // The callback runs only on success; callers get no call at all when the query fails.
            fetchNetRequest(block = {
                api.queryWorksAppealInfo(workId)
            }, onSuccess = {
                callback(it)
            }, onFail = {
            }, errShowToast = false)
        }
    }

    /**
     * 账单问题反馈/申诉
     */
    fun handleBillAppeal(billId: String, reason: String) {
        viewModelScope.launch {
            // Bill success sets the constant 1 rather than an id, since billId is a String and
            // appealResult holds Long.
            fetchNetRequest(block = {
                api.rewardDetailAppeal(BillAppealRequestBean(billId, reason))
            }, onSuccess = {
                appealResult.value = 1
            }, onFail = {
            }, errShowToast = false)
        }
    }
}
