/*
 * Fetches a config bean and submits material reports through api, each inside viewModelScope so
 * the work is cancelled with the view model. Config results go to csLiveData for observers, while
 * report results go only to the caller's callbacks; neither request shows an error toast.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.MaterialReportRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class MaterialReportVM : BaseViewModel() {
    /**
     * Keeps its last value when a request fails, because onFail does nothing.
     */
    val csLiveData = MutableLiveData<CSBean>()

    fun getCS(position: Int) {
        viewModelScope.launch {
            fetchNetRequest(
                // The request always uses position 1, whatever is passed in
                block = { api.getCsConfig(1) },
                onSuccess = { csLiveData.value = it },
                onFail = { },
                errShowToast = false
            )
        }
    }

    /**
     * 举报
     */
    fun report(
        data: MaterialReportRequestBean,
        actionCallback: ((Int) -> Unit)? = null,
        failCallback: (() -> Unit)? = null
    ) {
        // The view model keeps no report state, so a caller who passes neither callback never
        // learns the outcome.
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.reportMaterial(data) },
                onSuccess = { actionCallback?.invoke(it) },
                onFail = { failCallback?.invoke() },
                errShowToast = false
            )
        }
    }
}
