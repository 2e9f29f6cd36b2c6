/*
 * ViewModel that loads the user's own materials page by page. queryList sends the page index as
 * JSON to the API, and each successful response is published to materialListLiveData.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kol.vo.MineMaterialRequestBean
import com.netease.kol.vo.WritingMaterialResponse
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlinx.coroutines.launch

class MaterialMineVM : BaseViewModel() {

    val materialListLiveData = MutableLiveData<WritingMaterialResponse>()

    fun queryList(index: Int) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The third lambda is empty, so a failure does not change the LiveData.
            fetchNetRequest(
                { api.queryNormalUserMaterial(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(MineMaterialRequestBean(index)))) },
                {
                    materialListLiveData.value = it
                },
                {}, false)
        }
    }
}
