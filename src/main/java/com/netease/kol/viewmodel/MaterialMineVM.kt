package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.util.fetchNetRequest
import com.netease.kol.vo.MineMaterialRequestBean
import com.netease.kol.vo.WritingMaterialResponse
import kotlinx.coroutines.launch

class MaterialMineVM : BaseViewModel() {

    val materialListLiveData = MutableLiveData<WritingMaterialResponse>()

    fun queryList(index: Int) {
        viewModelScope.launch {
            // Errors are dropped, so materialListLiveData keeps its last value and observers get
            // no update on failure.
            fetchNetRequest(
                block = { api.getMineMaterial(MineMaterialRequestBean(index)) },
                success = {
                    materialListLiveData.value = it
                },
                error = {})
        }
    }
}
