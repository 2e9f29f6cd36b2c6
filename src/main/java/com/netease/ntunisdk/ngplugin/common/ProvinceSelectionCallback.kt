package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.view.dialog.AddressSelectDialog
import com.netease.kol.vo.address.CityBean

// Listener of the address sheet's city wheel: stores the picked city and loads its districts.
internal class ProvinceSelectionCallback(val dialog: AddressSelectDialog) : OnWheelPickedListener {
    override fun onPicked(item: TextProvider2?) {
        val currentItem = dialog.binding.wvCity.currentItem as CityBean?
        if (dialog.selectedCity != currentItem) {
            dialog.selectedCity = currentItem
            if (currentItem != null) {
                dialog.viewModel.getProvinceCityArea("district", currentItem.code)
                dialog.cityCode = null
            }
        }
    }
}
