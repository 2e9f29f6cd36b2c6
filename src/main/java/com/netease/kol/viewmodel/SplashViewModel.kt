/*
 * Loads the bus switch settings and spreads them out: the raw community switch string goes to
 * communitySwitch observers, the flags are true only for "1", and page size and label go into
 * shared holders, falling back to 20 and empty text. Failures are dropped silently.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.FeedState
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    val communitySwitch = MutableLiveData<String>()

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
     */
    fun queryCommunitySwitch() {
        viewModelScope.launch {
            fetchNetRequest(block = {
                api.getBusSwitch()
            }, onSuccess = {
                communitySwitch.value = it.communitySwitch
                // A switch value of "1" means the switch is on
                AppHandlerHolder.isCommunitySwitchOn = it.communitySwitch == "1"
                FeedState.douyinBulletinSwitch = it.douyinBulletinSwitch == "1"
                FeedState.pageSize = it.uploadWorksDataScreenLimitNum ?: 20
                FeedState.label = it.riskUrl ?: ""
            }, onFail = {}, false)
        }
    }
}
