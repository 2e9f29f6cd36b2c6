/*
 * Loads and saves a task's cooperation code through the api, launching each request in
 * viewModelScope and publishing its result to LiveData that observers watch.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.ActCooperationCodeConfig
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class CooperationCodeVM : BaseViewModel() {
    val cooperationCodeConfig = MutableLiveData<ActCooperationCodeConfig>()
    val updateResult = MutableLiveData<Int>()

    fun getCooperationCodeConfig(taskId: Long) {
        viewModelScope.launch {
            fetchNetRequest({
                api.getTaskCooperateCodeInfo(taskId)
            }, {
                // Assigning value is main-thread only in LiveData, which viewModelScope's default
                // main dispatcher provides.
                cooperationCodeConfig.value = it
            }, {}, false)
        }
    }

    fun updateCooperationCode(taskId: Long, code: String) {
        viewModelScope.launch {
            fetchNetRequest({
                // Both entries are sent as strings, so taskId 42 becomes "42" alongside the raw
                // code.
                val map = hashMapOf("taskId" to taskId.toString(), "cooperateCode" to code)
                api.saveOrUpdateCooperateCode(map)
            }, {
                updateResult.value = it
            }, {}, false)
        }
    }
}
