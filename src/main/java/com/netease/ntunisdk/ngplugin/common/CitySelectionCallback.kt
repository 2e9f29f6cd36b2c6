/*
 * Reacts to a pick on the dialog's province wheel by reading the wheel's current item and ignoring
 * the argument. A changed province is stored; if it is non-null, its cities are requested from the
 * view model and the dialog's province code is cleared.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.view.dialog.AddressSelectDialog
import com.netease.kol.vo.address.CityBean

internal class CitySelectionCallback(val dialog: AddressSelectDialog) : OnWheelPickedListener {
    override fun onPicked(item: TextProvider2?) {
        val currentItem = dialog.binding.wvProvince.currentItem as CityBean?
        if (dialog.selectedProvince != currentItem) {
            dialog.selectedProvince = currentItem
            if (currentItem != null) {
                dialog.viewModel.getProvinceCityArea("city", currentItem.code)
                dialog.provinceCode = null
            }
        }
    }
}
