/*
 * Holds a user's privacy and guide settings as LiveData for the UI. Each public method launches a
 * coroutine in viewModelScope that calls the api through fetchNetRequest. The value handed to its
 * second callback is then stored in one LiveData.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.GuideConfig
import com.netease.kol.vo.GuideConfigRequestBean
import com.netease.kol.vo.PrivacySettingBean
import com.netease.kol.vo.UpdatePrivacySettingBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class SettingViewModel: BaseViewModel() {

    val privacySettings = MutableLiveData<List<PrivacySettingBean>>()

    /**
     * Only updatePrivacySetting sets this, to the value it sent rather than anything the server
     * returns.
     */
    val visibleStatus = MutableLiveData<Int>()

    val guideConfig = MutableLiveData<GuideConfig>()

    fun updatePrivacySetting(visibleStatus: Int, busType: Int?) {
        viewModelScope.launch (){
            // The qualified receiver is needed because the parameter visibleStatus shadows the
            // field of the same name.
            fetchNetRequest(
                { api.updateUserPrivacySetting(UpdatePrivacySettingBean(busType, visibleStatus)) },
                { this@SettingViewModel.visibleStatus.value = visibleStatus },
                {},
                false
            )
        }
    }

    fun getCommunityConvention() {
        viewModelScope.launch (){
            fetchNetRequest(
                { api.queryGuideConfig(GuideConfigRequestBean(100)) },
                { guideConfig.value = it },
                {},
                false
            )
        }
    }

    fun queryUserPrivacySetting() {
        viewModelScope.launch(){
            fetchNetRequest(
                { api.queryUserPrivacySetting() },
                { privacySettings.value = it },
                {},
                false
            )
        }
    }
}
