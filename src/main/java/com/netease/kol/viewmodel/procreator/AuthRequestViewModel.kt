/*
 * Sends a RequestConditionsBean to the author-precondition check and exposes the returned
 * ProductAuthRequest or the failure response through LiveData for observers.
 */
package com.netease.kol.viewmodel.procreator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.procreator.ProductAuthRequest
import com.netease.kol.vo.procreator.RequestConditionsBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class AuthRequestViewModel : BaseViewModel() {
    val productAuthRequest = MutableLiveData<ProductAuthRequest>()
    val requestFailure = MutableLiveData<NetFailResponse>()

    /**
     * Runs the precondition check for the given conditions in viewModelScope. Success writes only
     * productAuthRequest and failure writes only requestFailure, so observers of each field see
     * only their own outcome.
     */
    fun getUserAuthCreatorList(requestBean: RequestConditionsBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.checkAuthorPrecondition(requestBean)
            }, {
                productAuthRequest.value = it
            }, {
                requestFailure.value = it
            }, false)
        }
    }
}
