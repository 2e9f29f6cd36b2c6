/*
 * Fetches two values over the network in viewModelScope and publishes them through LiveData: the
 * count of unsubmitted tasks and the popup dialog config. Error toasts are off for both, and a
 * failed request leaves the old LiveData value unchanged.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.OpenDialogConfig
import com.netease.kol.vo.task.TaskNotSubmitCountBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class MainNewViewModel : BaseViewModel() {

    val openDialogConfig = MutableLiveData<OpenDialogConfig>()
    val notSubmitWorkCount = MutableLiveData<TaskNotSubmitCountBean>()
    //查询任务未提交数量
    fun getNotSubmitWorkCount() {
        viewModelScope.launch {
            fetchNetRequest(
                { api.getUnSubmittedCount() },
                { notSubmitWorkCount.value = it },
                { },
                errShowToast = false
            )
        }
    }
    /**
     * Stops popup queries from overlapping: it is set before launching, so calls made while a
     * request is running return at once.
     */
    var querying = false
    fun queryOpenDialogConfig() {
        if (querying) {
            return
        }
        querying = true
        viewModelScope.launch {
            fetchNetRequest({                val map = HashMap<String, String>()
                map["channel"] = "0"
                api.queryPopupInfo(map) }, {
                openDialogConfig.value = it
                querying = false
            }, {
                // Also cleared on failure, otherwise every later query would stay blocked.
                querying = false
            }, errShowToast = false)
        }

    }
}
