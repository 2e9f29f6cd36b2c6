/*
 * Each public method starts a coroutine in viewModelScope, runs one api call through
 * fetchNetRequest and, on success, stores the returned value in the LiveData field for that call,
 * where observers receive it. The methods share no state except these fields and need no call
 * order. The failure callbacks are empty, so a failed request leaves these fields unchanged. The
 * coroutines end with the view model's scope.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.ExcellentWorkGameFilter
import com.netease.kol.vo.GuideConfig
import com.netease.kol.vo.GuideConfigRequestBean
import com.netease.kol.vo.McnInvitationRequest
import com.netease.kol.vo.UpdateUserMcnInfoRequest
import com.netease.kol.vo.UserMcnInfoBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class McnViewModel : BaseViewModel() {
    val userMcnInfo = MutableLiveData<UserMcnInfoBean>()

    /**
     * These hold the Int that the accept, reject and update calls return. Each is set again on
     * every successful call.
     */
    val acceptResult = MutableLiveData<Int>()
    val rejectResult = MutableLiveData<Int>()
    val updateResult = MutableLiveData<Int>()
    val gameFilter = MutableLiveData<ExcellentWorkGameFilter>()
    val serviceGuide = MutableLiveData<GuideConfig>()

    fun queryUserMcnInfo() {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.queryTalentInfo() },
                onSuccess = { userMcnInfo.value = it },
                onFail = {

                },
                false
            )
        }
    }

    /**
     * Requests the guide configuration with configType 8 and stores the result in serviceGuide.
     */
    fun getServiceInstruction() {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    api.queryGuideConfig(
                        GuideConfigRequestBean(
                            configType = 8
                        )
                    )
                },
                onSuccess = { serviceGuide.value = it },
                onFail = {

                },
                false
            )
        }
    }

    /**
     * 拒绝mcn邀请
     */
    fun rejectMcnInvitation(mscId: Long) {
        // Both this call and acceptMCNInvitation wrap the same mscId in McnInvitationRequest, so
        // they identify the invitation the same way.
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.rejectMcnInvitation(McnInvitationRequest(mscId)) },
                onSuccess = { rejectResult.value = it },
                onFail = {

                },
                false
            )
        }
    }

    /**
     * 同意mcn邀请
     */
    fun acceptMCNInvitation(mscId: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.acceptMcnInvitation(McnInvitationRequest(mscId)) },
                onSuccess = { acceptResult.value = it },
                onFail = {

                },
                false
            )
        }
    }

    fun getGamesList() {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.queryGameConfig() },
                onSuccess = { gameFilter.value = it },
                onFail = {

                },
                false
            )
        }
    }

    /**
     * The request is passed through unchanged, and updateResult is set only on success. This
     * method does not rerun queryUserMcnInfo, so userMcnInfo keeps its earlier value until it is
     * queried again.
     */
    fun updateUserMcnInfo(request: UpdateUserMcnInfoRequest) {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.updateTalentInfo(request) },
                onSuccess = { updateResult.value = it },
                onFail = {

                },
                false
            )
        }
    }
}
