/*
 * Runs address requests on viewModelScope through fetchNetRequest and hands each successful result
 * to its own LiveData for the UI to observe. Each method launches one coroutine whose success
 * lambda sets a value, with an empty error lambda and false as the last argument. The province,
 * city and area lookups share one endpoint and differ only in where the code goes in the request.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.address.AddressBean
import com.netease.kol.vo.address.DeleteAddressRequestBean
import com.netease.kol.vo.address.ProvinceCityAreaBean
import com.netease.kol.vo.address.ProvinceCityAreaRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class AddressViewModel : BaseViewModel() {
    val addressList = MutableLiveData<List<AddressBean>>()
    /**
     * Holds the list position given to deleteAddress, not the id, so an observer can drop that
     * row.
     */
    val deletedPosition = MutableLiveData<Int>()
    val provinceData = MutableLiveData<ProvinceCityAreaBean>()
    val cityData = MutableLiveData<ProvinceCityAreaBean>()
    val areaData = MutableLiveData<ProvinceCityAreaBean>()
    val savedAddressId = MutableLiveData<Int>()

    fun saveAddress(bean: AddressBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.saveAddress(bean)
            }, {
                savedAddressId.value = it
            }, {}, false)
        }
    }

    fun queryAddressList() {
        viewModelScope.launch {
            fetchNetRequest({
                api.listAddresses()
            }, {
                addressList.value = it
            }, {}, false)
        }
    }

    fun deleteAddress(position: Int, id: Long) {
        viewModelScope.launch {
            fetchNetRequest({
                api.deleteAddress(DeleteAddressRequestBean(id))
            }, {
                // Only a result of 1 reports the removed position
                if (it == 1) {
                    // addressList itself is left unchanged, so the observer must remove the row
                    // from its own copy.
                    deletedPosition.value = position
                }
            }, {}, false)
        }
    }

    // type selects the level: "province", "city", or anything else for the area level
    fun getProvinceCityArea(type: String?, cityCode: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                // The province request carries no code; "city" puts cityCode first, and any other
                // type puts it second, e.g. type "area" with code "X" sends (null, "X").
                when (type) {
                    "province" -> api.chooseAddress(ProvinceCityAreaRequestBean())
                    "city" -> api.chooseAddress(ProvinceCityAreaRequestBean(cityCode, null))
                    else -> api.chooseAddress(ProvinceCityAreaRequestBean(null, cityCode))
                }
            }, {
                // The same test on type routes the response, so a null or unknown type fills
                // areaData.
                when (type) {
                    "province" -> provinceData.value = it
                    "city" -> cityData.value = it
                    else -> areaData.value = it
                }
            }, {}, false)
        }
    }
}
