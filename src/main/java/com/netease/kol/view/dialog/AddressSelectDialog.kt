/*
 * Hosts a bottom sheet where an address is picked on three wheels: province, city and an optional
 * district. onCreateView builds the binding, and onViewCreated wires the close and confirm taps,
 * gives each wheel a listener that holds this dialog, and observes three lists from the view model
 * before starting the load at province level. The wheel listeners and the load observers work
 * through the public fields here, such as selectedProvince, selectedCity and the three codes.
 * Confirm hands the chosen values to onAddressSelected and closes the sheet.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import com.gardavia.widget.WheelView
import com.netease.kol.viewmodel.AddressViewModel
import com.netease.kol.vo.address.CityBean
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.AddressSelectBinding
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CityPickerListener
import com.netease.ntunisdk.ngplugin.common.CitySelectionCallback
import com.netease.ntunisdk.ngplugin.common.ProvinceSelectionCallback
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.showView

class AddressSelectDialog : BottomSheetFragment() {


    lateinit var binding: AddressSelectBinding
    /**
     * Read with !! on confirm, so it must be set before confirm is tapped or the tap throws
     * NullPointerException.
     */
    var selectedProvince: CityBean? = null
    var selectedCity: CityBean? = null


    /**
     * Called once on confirm; district is null when the district wheel is not in use.
     */
    var onAddressSelected: ((province: CityBean, city: CityBean, district: CityBean?) -> Unit)? =
        null

    var provinceCode: String? = null
    var cityCode: String? = null
    var districtCode: String? = null

    /**
     * When false, the district wheel is hidden and confirm passes a null district.
     */
    private val showDistrict: Boolean = true


    /**
     * Scoped to this fragment, so the loaded lists outlive a re-creation of the view.
     */
    val viewModel: AddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_address_select_dialog, container, false)
        // Each required child is looked up in turn; the first one missing is reported.
        var missingId = R.id.id_0253
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.id_0253) != null) {
            missingId = R.id.ivClose
            val ivClose: ImageView? = ViewBindings.findChildViewById(view, R.id.ivClose)
            if (ivClose != null) {
                missingId = R.id.title_tv_09c7
                val tvConfirm: TextView? = ViewBindings.findChildViewById(view, R.id.title_tv_09c7)
                if (tvConfirm != null) {
                    missingId = R.id.tvTitle
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                        missingId = R.id.wv_city
                        val wvCity: WheelView? = ViewBindings.findChildViewById(view, R.id.wv_city)
                        if (wvCity != null) {
                            missingId = R.id.wv_district
                            val wvDistrict: WheelView? = ViewBindings.findChildViewById(view, R.id.wv_district)
                            if (wvDistrict != null) {
                                missingId = R.id.wv_province
                                val wvProvince: WheelView? = ViewBindings.findChildViewById(view, R.id.wv_province)
                                if (wvProvince != null) {
                                    // The layout's root must be a ConstraintLayout, otherwise this
                                    // cast throws.
                                    val root = view as ConstraintLayout
                                    binding = AddressSelectBinding(root, ivClose, tvConfirm, wvCity, wvDistrict, wvProvince)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the first missing ID into its resource name so the exception names the view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClick {
            dismissAllowingStateLoss()
        }

        // Each wheel listener is given the dialog itself, so it can read and change this dialog's
        // fields and binding.
        binding.wvCity.setOnWheelChangedListener(ProvinceSelectionCallback(this))

        binding.wvProvince.setOnWheelChangedListener(CitySelectionCallback(this))

        if (showDistrict) {
            binding.wvDistrict.showView()
            binding.wvDistrict.setOnWheelChangedListener(CityPickerListener(this))
        } else {
            binding.wvDistrict.hideView()
        }


        binding.tvConfirm.setOnClick {
            // The district is whatever item the district wheel shows at the moment, cast to
            // CityBean?.
            onAddressSelected?.invoke(selectedProvince!!, selectedCity!!, if (showDistrict) binding.wvDistrict.currentItem as CityBean? else null)
            dismiss()
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered to a stale binding.
        viewModel.provinceData.observe(viewLifecycleOwner,onProvinceLoaded(this))
        viewModel.cityData.observe(viewLifecycleOwner,onCityLoaded(this))
        viewModel.areaData.observe(viewLifecycleOwner,onAreaLoaded(this))

        // Starts the chain at province level; the second argument is null for this first level.
        viewModel.getProvinceCityArea("province", null)
    }

    // Scrolls the wheel to the entry whose code matches, if there is one.
    fun scrollToCode(
        wheelView: WheelView, cities: List<CityBean>, code: String?
    ) {
        // A null or empty code leaves the wheel where it is.
        if (code.isNullOrEmpty()) return
        // With codes [A, B, C] and code B, index is 1; a code not in the list gives -1 and nothing
        // scrolls.
        val index = cities.indexOfFirst { it.code == code }
        if (index >= 0) {
            // Posted so the scroll runs after the wheel has handled its pending work, such as
            // taking in a new list.
            wheelView.post {
                wheelView.scrollTo(index)
            }
        }
    }
}
