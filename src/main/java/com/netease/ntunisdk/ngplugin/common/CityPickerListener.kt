/*
 * Handles a pick in the address dialog by reading the district wheel's current item as a CityBean.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.address.CityBean
import com.netease.kol.view.dialog.AddressSelectDialog

class CityPickerListener(private val dialog: AddressSelectDialog): OnWheelPickedListener {

    override fun onPicked(item: TextProvider2?) {
        val binding = dialog.binding
        val cityWheelView = binding.wvDistrict
        val cityBeans = cityWheelView.currentItem as CityBean
    }

}
