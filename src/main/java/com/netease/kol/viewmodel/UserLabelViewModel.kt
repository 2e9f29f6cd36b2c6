/*
 * Loads two tag lists from the API and submits chosen tag ids, writing each response into a
 * LiveData field for observers. Calls run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. The methods share no other state and need no call order.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.UserLabel
import com.netease.kol.vo.UserNewLabel
import com.netease.kol.vo.UserTags
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlinx.coroutines.launch

class UserLabelViewModel : BaseViewModel() {
    val userLabels = MutableLiveData<List<UserLabel>>()
    val addTagResult = MutableLiveData<Int>()
    val userNewLabels = MutableLiveData<List<UserNewLabel>>()

    fun getUserNewLabel() {
        viewModelScope.launch {
            fetchNetRequest({ api.queryTagList() }, { userNewLabels.value = it }, {  }, false)
        }
    }

    fun addUserTag(ids: ArrayList<Int>) {
        viewModelScope.launch {
            fetchNetRequest({
                // The body is built inside the request lambda, so the user id is read from
                // SettingsStore only when the request runs.
                val tags = UserTags(SettingsStore.getUserId(), ids, 2)
                api.addUserTag(tags)
            }, { addTagResult.value = it }, {  }, false)
        }
    }

    fun getUserLabel() {
        viewModelScope.launch {
            fetchNetRequest({ api.queryTagInfo() }, { userLabels.value = it }, {  }, false)
        }
    }
}
