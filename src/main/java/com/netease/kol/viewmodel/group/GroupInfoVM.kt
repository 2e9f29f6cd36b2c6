/*
 * Sends a group info update and reports only whether it succeeded, posting true or false to
 * updateResultLiveData, with error toasts turned off.
 */
package com.netease.kol.viewmodel.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.group.GroupInfoRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class GroupInfoVM : BaseViewModel() {

    /**
     * Holds no response body or error detail, so observers cannot tell one failure from another.
     */
    val updateResultLiveData = MutableLiveData<Boolean>()

    fun updateGroupInfo(requestBean: GroupInfoRequestBean) {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    api.updateStarGroupInfo(requestBean)
                }, onSuccess = {
                    updateResultLiveData.value = true
                }, onFail = {
                    updateResultLiveData.value = false
                }, errShowToast = false
            )
        }
    }
}
