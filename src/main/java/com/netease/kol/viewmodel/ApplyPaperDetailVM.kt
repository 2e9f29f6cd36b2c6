/*
 * Loads a task's application-paper detail after first fetching the current user, and exposes the
 * result or a failure code through LiveData; it also sends duty applications and loads
 * customer-service config and partner platforms. In queryPaperDetail a failed user lookup is
 * swallowed, so the detail request still runs. The response's state code then decides whether the
 * detail or the code is posted. isCertified reads the last posted detail.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.UserGetInfo
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.SingleEventLiveData
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.kol.vo.ThirdAuthPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ApplyPaperDetailVM : BaseViewModel() {

    val paperDetailLiveData: MutableLiveData<ApplyPaperDetailBean> = MutableLiveData()
    //询标详情的状态码，用于获取数据失败的原因
    val errorCodeLiveData: MutableLiveData<Long> = MutableLiveData()

    //申请职责
    val dutyRequestEvent = SingleEventLiveData<ApplyOrCancelDutyRequestBean>()

    val csLiveData: MutableLiveData<CSBean> = MutableLiveData()

    @Volatile
    var userInfo: UserGetInfo? = null

    fun queryPaperDetail(taskId: Long) {
        viewModelScope.launch {
            // The emitted 1 is only a trigger, and the first flatMapLatest ignores its value.
            flow<Int> {
                emit(1)
            }.flowOn(Dispatchers.IO).flatMapLatest {
                flow {
                    // runCatching turns a failed user lookup into null, so the detail request
                    // still runs.
                    emit(runCatching { api.queryUserInfo() }.getOrNull())
                }
            }.catch { }.flowOn(Dispatchers.IO).flatMapLatest {
                flow {
                    // A null data field clears userInfo but leaves ThirdAuthPlatform holding its
                    // previous value.
                    userInfo = it?.data
                    userInfo?.let {
                        ThirdAuthPlatform.userInfo = it
                    }
                    // If this call throws, the catch below posts null to errorCodeLiveData instead
                    // of a code.
                    emit(api.queryPaperTaskDetail(taskId))
                }
            }.catch { errorCodeLiveData.value = null }.collect { bean ->
                // 2000000 is the success code of the API
                if (bean.state?.code == 2000000L) {
                    paperDetailLiveData.value = bean.data
                } else {
                    // A response with a null state also posts null, the same value as a thrown
                    // exception.
                    errorCodeLiveData.value = bean.state?.code
                }
            }
        }
    }

    /**
     * 是否已经认证过，true 是，false 否
     */
    fun isCertified(): Boolean {
        // Before any successful query the value is null, so this returns false.
        return paperDetailLiveData.value?.isCertified ?: false
    }

    fun saveOrUpdateDuty(
        query: ApplyOrCancelDutyRequestBean,
        actionCallback: ((Int) -> Unit)?,
        failCallback: (() -> Unit)?,
    ) {
        viewModelScope.launch {
            // Toasts are off, so failures reach only failCallback, which may be null.
            fetchNetRequest(
                block = { api.saveOrUpdateApply(query) },
                onSuccess = {
                    actionCallback?.invoke(it)
                },
                onFail = {
                    failCallback?.invoke()
                },
                errShowToast = false
            )
        }
    }

    fun getCS(position: Int) {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.getCsConfig(position) },
                onSuccess = {
                    csLiveData.value = it
                },
                onFail = { },
                errShowToast = false
            )
        }
    }

    fun getUserPartnerList() {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.queryUserPartnerList(null) },
                onSuccess = {
                    ThirdAuthPlatformHelper.setPlatforms(it)
                },
                onFail = { },
                errShowToast = false
            )
        }
    }
}
