/*
 * Fetches the user's partner list for one platform code and posts it to platformInfoList for
 * observers; failures are swallowed, so the list keeps its previous value.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class SubmitPaperWorkVM : BaseViewModel() {

    /**
     * Stays null until the first successful load.
     */
    val platformInfoList = MutableLiveData<List<UserThirdAuthPlatformInfo>>()

    fun getPlatformInfoList(platformCode: String) {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    api.queryUserPartnerList(platformCode)
                },
                onSuccess = {
                    platformInfoList.value = it
                },
                onFail = { },
                false)
        }
    }
}
