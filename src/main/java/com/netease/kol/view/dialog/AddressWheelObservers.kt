package com.netease.kol.view.dialog

import androidx.lifecycle.Observer
import com.netease.kol.vo.address.ProvinceCityAreaBean

// Observers of the address sheet's province, city and district lists: fill each wheel and scroll it
// to the preset code (taken before the wheel's first pick clears it).

fun onProvinceLoaded(dialog: AddressSelectDialog) = Observer<ProvinceCityAreaBean> { bean ->
    val list = bean?.adminProvinceDtoList ?: mutableListOf()
    val code = dialog.provinceCode
    dialog.binding.wvProvince.setData(list)
    dialog.scrollToCode(dialog.binding.wvProvince, list, code)
}

fun onCityLoaded(dialog: AddressSelectDialog) = Observer<ProvinceCityAreaBean> { bean ->
    val list = bean?.adminCityDtoList ?: mutableListOf()
    val code = dialog.cityCode
    dialog.binding.wvCity.setData(list)
    dialog.scrollToCode(dialog.binding.wvCity, list, code)
}

fun onAreaLoaded(dialog: AddressSelectDialog) = Observer<ProvinceCityAreaBean> { bean ->
    val list = bean?.adminDistrictDtoList ?: mutableListOf()
    val code = dialog.districtCode
    dialog.binding.wvDistrict.setData(list)
    dialog.scrollToCode(dialog.binding.wvDistrict, list, code)
}
