/*
 * Fetches pages of duty applications and saves or updates an application, each launched on
 * viewModelScope through fetchNetRequest. Each list response is stamped with the caller's query
 * type and reset flag before it is posted to dutyListLiveData.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.DutyPageRequestBean
import com.netease.kol.vo.PaperDutyListBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class ApplyPaperDutyVM : BaseViewModel() {
    val dutyListLiveData = MutableLiveData<PaperDutyListBean>()
    /**
     * Taken from the latest list response and remains 0 until one succeeds.
     */
    var totalPage = 0

    fun queryDutyList(
        resetData: Boolean,
        queryType: Int,
        query: DutyPageRequestBean
    ) {
        viewModelScope.launch {
            fetchNetRequest({ api.queryUserApplyList(query) }, {
                totalPage = it.totalPage
                it.dutyType = queryType
                it.resetDatas = resetData
                dutyListLiveData.value = it
            }, {

            }, false)
        }
    }

    fun saveOrUpdateDuty(bean: ApplyOrCancelDutyRequestBean, actionCallback: (() -> Unit)?) {
        viewModelScope.launch {
            fetchNetRequest({ api.saveOrUpdateApply(bean) }, {
                // Invoked from the success lambda, so the callback does not run when the request
                // fails.
                actionCallback?.invoke()
            }, {

            }, false)
        }
    }
}
