package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.view.dialog.AddressSelectDialog
import com.netease.kol.vo.address.CityBean

internal class CitySelectionCallback(val dialog: AddressSelectDialog) : MediaFormatHelper() {
    override fun onCityPicked() {
        val currentItem = dialog.mBinding.viewPager.currentItem as CityBean?
        if (dialog.selectedProvince != currentItem) {
            // Picking the stored item again does nothing; a null pick is stored but leaves the
            // city param and provinceCode unchanged.
            dialog.selectedProvince = currentItem
            if (currentItem != null) {
                dialog.viewModel.putParam("city", currentItem.code)
                dialog.provinceCode = null
            }
        }
    }
}
