/*
 * Holds task-screen state in LiveData and fills it from network calls, each launched in
 * viewModelScope through fetchNetRequest. Task detail, the agreement-signed flag, the registration
 * result and a redirect token are written when their requests finish, so callers observe them
 * rather than get return values. A failed registration sets registerResult to null and a failed
 * token request sets an empty string, so observers can tell failure from success.
 */
package com.netease.kol.viewmodel.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlinx.coroutines.launch

class TaskDetailViewModel: BaseViewModel() {

    val taskDetail = MutableLiveData<TaskDetailVo>()
    val registerResult = MutableLiveData<String?>()
    val magicLoginToken = MutableLiveData<String>()
    val signed = MutableLiveData(false)

    fun signAgreement() {
        viewModelScope.launch {
            signed.value = false
            fetchNetRequest({
                api.isSucceedSign()
            }, {

            }, {

            }, false)
        }
    }

    fun registerActivity(taskId: Long?, gameId: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                val map:HashMap<String,String?> = hashMapOf()
                // A null taskId is sent as the text "null".
                map["taskId"] = taskId.toString()
                map["gameId"] = gameId
                api.submitAutomatically(map)
            }, {
                registerResult.value = it
            }, {
                registerResult.value = null
            }, false)
        }
    }

    fun getMagicLoginToken(url: String) {
        viewModelScope.launch {
            fetchNetRequest({
                val map:HashMap<String,String?> = hashMapOf()
                // "-1" is passed as the default when no session id is stored.
                map["sessionId"] = SettingsStore.getString("kol_sessionId", "-1")
                map["redirectUri"] = url
                api.redirectThirdPlatform(map)
            }, {
                magicLoginToken.value = it
            }, {
                magicLoginToken.value = ""
            }, false)
        }
    }

    fun getTaskDetail(taskId: Long?, callback: ((taskDetail: TaskDetailVo) -> Unit)? = null) {
        viewModelScope.launch {
            if (SettingsStore.isLoggedIn()) {
                fetchNetRequest({
                    api.isSignAgreement()
                }, {
                    // The flag becomes true only when the server value equals 1; when not logged
                    // in, signed keeps its earlier value.
                    signed.value = it.isSignAgreement == 1
                }, {

                }, true)
            }
            fetchNetRequest({
                api.queryTaskDetail(taskId)
            }, {
                taskDetail.value = it;
                // The callback gets the same object just posted to taskDetail.
                callback?.invoke(it)
            }, {

            }, false)
        }
    }
}
