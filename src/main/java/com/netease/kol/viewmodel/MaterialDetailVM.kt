/*
 * Backs a material detail screen: each public method launches a coroutine in viewModelScope and
 * runs one API call through fetchNetRequest. Results go either into LiveData fields for observers
 * or into callbacks supplied by the caller. The methods share no state beyond those fields, so
 * they can be called in any order.
 */
package com.netease.kol.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.vo.CollectMaterialRequestBean
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class MaterialDetailVM : BaseViewModel() {

    /**
     * Set only by queryMaterialDetail; a failed load leaves it unchanged and posts to
     * errorResponse instead.
     */
    val materialDetail = MutableLiveData<WritingMaterialResponse.WritingMaterials>()
    val errorResponse = MutableLiveData<NetFailResponse>()
    val deleteResult = MutableLiveData<Int>()
    val praiseResult = MutableLiveData<Int>()


    fun praiseMaterial(id: Long) {
        viewModelScope.launch {
            // The body is built by hand as JSON of the form {"id": id}, for example {"id":42}.
            fetchNetRequest(block = {
                val jsonObject = JSONObject()
                jsonObject.put("id", id)
                val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
                api.praiseMaterial(requestBody)
            }, onSuccess = { praiseResult.value = it }, onFail = {}, false)
        }
    }

    /**
     * Success and failure are both ignored, so the caller gets no feedback either way.
     */
    fun down(id: Long) {
        viewModelScope.launch {
            fetchNetRequest(block = {
                api.addMaterialDownload(CollectMaterialRequestBean(id))
            }, onSuccess = {}, onFail = {}, false)
        }
    }

    fun queryMaterialDetail(id: Long) {
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.getMaterialDetail(id) },
                onSuccess = { materialDetail.value = it },
                onFail = { errorResponse.value = it },
                false
            )
        }
    }

    fun collect(
        id: Long,
        actionCallback: ((Int) -> Unit)?,
        failCallback: (() -> Unit)?
    ) {
        viewModelScope.launch {
            // On failure, failCallback runs first, then a generic server error toast is shown only
            // when errorMsg is null or empty; a failure that carries its own message shows no
            // toast here.
            fetchNetRequest(
                block = { api.triggerFavorMaterial(CollectMaterialRequestBean(id)) },
                onSuccess = { actionCallback?.invoke(it) },
                onFail = {
                    failCallback?.invoke()
                    if (it.errorMsg.isNullOrEmpty()){
                        Toast.makeText(
                            App.appContext,
                            App.appContext.getString(R.string.server_error_tip),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
                false
            )
        }
    }

    fun deleteMaterial(id: Long) {
        viewModelScope.launch {
            // Only success updates deleteResult, so observers never see a failed delete.
            fetchNetRequest(block = {
                val jsonObject = JSONObject()
                jsonObject.put("id", id)
                val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
                api.deleteMaterial(requestBody)
            }, onSuccess = { deleteResult.value = it }, onFail = {}, false)
        }
    }

}
