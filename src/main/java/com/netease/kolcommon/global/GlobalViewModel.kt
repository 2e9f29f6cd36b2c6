/*
 * Keeps app-wide network results for observers: each public method starts a coroutine in
 * viewModelScope, calls the shared API through fetchNetRequest and posts the outcome into a
 * LiveData. Version checks may overlap and send failures to netFailResponseLiveData. Platform list
 * loads are guarded by a flag so only one runs at a time, and their failures are not published.
 */
package com.netease.kolcommon.global

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.bean.PlatformInfoBean
import com.netease.kolcommon.bean.VersionControl
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.KolApiService
import com.netease.ntunisdk.ngplugin.common.QrCodeHttpUtil
import kotlinx.coroutines.launch

class GlobalViewModel : ViewModel() {
    val api: KolApiService = QrCodeHttpUtil.api
    val versionControlLiveData = MutableLiveData<VersionControl>()
    val netFailResponseLiveData = MutableLiveData<NetFailResponse>()
    val platformListLiveData = MutableLiveData<List<PlatformInfoBean>>()

    // Prevents a second platform list request while one is still running
    private var isPlatformListLoading = false

    fun checkVersionUpdate(isColdStart: Boolean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.fetchVersionControl()
            }, {
                // Stamps the caller's cold-start flag onto the response before publishing, so
                // observers receive it together with the version data.
                it.isColdStart = isColdStart
                versionControlLiveData.value = it
            }, {
                netFailResponseLiveData.value = it
            }, false)
        }
    }

    fun getPlatformList() {
        if (!isPlatformListLoading) {
            isPlatformListLoading = true
            viewModelScope.launch {
                fetchNetRequest({
                    api.fetchPlatformList()
                }, {
                    platformListLiveData.value = it
                    // The flag is cleared on both outcomes; if either path left it set, every
                    // later getPlatformList call would do nothing.
                    isPlatformListLoading = false
                }, {
                    isPlatformListLoading = false
                }, false)
            }
        }
    }
}
