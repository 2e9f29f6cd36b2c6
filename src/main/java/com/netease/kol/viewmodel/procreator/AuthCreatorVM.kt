/*
 * Fetches author certification status through the shared api and publishes either the returned
 * list or the failure response to two separate LiveData fields, so a screen observes one field for
 * results and the other for errors.
 */
package com.netease.kol.viewmodel.procreator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class AuthCreatorVM : BaseViewModel() {
    val userAuthCreators = MutableLiveData<List<UserAuthCreatorBean>>()
    val netFailure = MutableLiveData<NetFailResponse>()

    /**
     * Each call launches a new request in viewModelScope, which is cancelled when the ViewModel is
     * cleared.
     */
    fun getUserAuthCreatorList() {
        viewModelScope.launch {
            fetchNetRequest({
                api.getAuthorCertificationStatus()
            }, {
                userAuthCreators.value = it
            }, {
                netFailure.value = it
            }, false)
        }
    }
}
