/*
 * Creates or edits one address. An optional AddressBean under "key_data" switches the screen to
 * edit mode and pre-fills the form. Otherwise an empty bean is filled in. The bean, the three
 * region code fields and the three filled flags are shared by the click handlers and the dialog
 * callback. The region dialog reads the current codes to preselect its choices, and its callback
 * writes new codes and names back into the bean. Saving passes the bean to the view model, and the
 * screen closes only once a saved id is observed.
 */
package com.netease.kol.activity.address

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.netease.kol.R
import com.netease.kol.view.dialog.AddressSelectDialog
import com.netease.kol.viewmodel.AddressViewModel
import com.netease.kol.vo.address.AddressBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.AddressTextWatcher
import com.netease.ntunisdk.ngplugin.common.NameTextWatcher
import com.netease.ntunisdk.ngplugin.common.PhoneNumberWatcher
import com.netease.ntunisdk.ngplugin.common.SaveAddressBinding
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.setOnClick

class SaveAddressActivity : BaseGlobalActivity() {
    lateinit var mBinding: SaveAddressBinding
    var provinceCode: String? = null
    var cityCode: String? = null
    var districtCode: String? = null
    var address: AddressBean? = null
    var nameFilled = false
    var phoneFilled = false
    var addressFilled = false
    var addressDialog: AddressSelectDialog? = null
    val viewModel: AddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SaveAddressBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A non-null extra means edit mode; this one check selects both the title and the pre-fill
        // block below.
        val data: AddressBean? = intent.getParcelableExtra("key_data")
        address = data ?: AddressBean()
        // Splits the stored code on "-" into province, city and district in that order, e.g.
        // "11-1101-110101" gives three codes, while "11-1101" leaves districtCode null.
        address?.chooseAddrCode?.split("-")?.let { list ->
            if (list.isNotEmpty()) provinceCode = list[0]
            if (list.size > 1) cityCode = list[1]
            if (list.size > 2) districtCode = list[2]
        }

        if (data != null) {
            mBinding.tvTitle.text = getString(R.string.title_edit_address)
        } else {
            mBinding.tvTitle.text = getString(R.string.title_add_address)
        }

        data?.let { item ->
            mBinding.etName.setText(item.realName)
            mBinding.etPhone.setText(item.allMobile)
            val code = StringBuilder()
            // Removes the "-" separators for display, so a stored "A-B-C" is shown as "ABC".
            item.chooseAddr?.split("-")?.forEach {
                code.append(it)
            }
            mBinding.tvAddress.text = code.toString()
            mBinding.etDetailAddress.setText(item.detailAddr)
            val default =
                if (item.defaultStatus == 1) R.drawable.address_switch_selected else R.drawable.address_switch_unselected
            mBinding.ivSwitch.setImageResource(default)

            // Pre-filled fields count as complete, so an unchanged existing address can be saved
            // at once.
            nameFilled = true
            phoneFilled = true
            addressFilled = true
        }
        mBinding.returnIv.setOnClick { finish() }

        mBinding.llCity.setOnClick {
            // Drops any dialog still attached under the same tag before creating a new one, so
            // only one instance is shown.
            supportFragmentManager.findFragmentByTag("address_dialog")
                ?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                    addressDialog = null
                }
            addressDialog = AddressSelectDialog().apply {
                this.provinceCode = this@SaveAddressActivity.provinceCode
                this.cityCode = this@SaveAddressActivity.cityCode
                this.districtCode = this@SaveAddressActivity.districtCode
                // Builds three strings from the picked levels: codes joined by "-" go to
                // chooseAddrCode and names joined by "-" go to chooseAddr, the formats onCreate
                // splits. The third string joins the names with no separator and is used for the
                // label. A null level is skipped, and its activity code field keeps its previous
                // value.
                onAddressSelected = { province, city, district ->
                    val code = StringBuilder()
                    val name = StringBuilder()
                    val chooseAddress = StringBuilder()
                    province?.let {
                        this@SaveAddressActivity.provinceCode = it.code
                        code.append(it.code)
                        name.append(it.name)
                        chooseAddress.append(it.name)
                    }
                    city?.let {
                        this@SaveAddressActivity.cityCode = it.code
                        code.append("-").append(it.code)
                        name.append("-").append(it.name)
                        chooseAddress.append(it.name)
                    }
                    district?.let {
                        this@SaveAddressActivity.districtCode = it.code
                        code.append("-").append(it.code)
                        name.append("-").append(it.name)
                        chooseAddress.append(it.name)
                    }
                    address?.chooseAddrCode = code.toString()
                    address?.chooseAddr = name.toString()
                    mBinding.tvAddress.text = chooseAddress.toString()
                }
            }
            addressDialog?.show(supportFragmentManager, "address_dialog")
        }

        mBinding.ivSwitch.setOnClick {
            address?.let {
                // Any value other than 1 becomes 1, and 1 becomes 0.
                it.defaultStatus = if (it.defaultStatus == 1) 0 else 1
                val default =
                    if (it.defaultStatus == 1) R.drawable.address_switch_selected else R.drawable.address_switch_unselected
                mBinding.ivSwitch.setImageResource(default)

            }
        }

        mBinding.tvAddAddress.setOnClick {
            // Nothing happens unless all three flags are true and a region label has been set.
            if (!nameFilled || !phoneFilled || !addressFilled || mBinding.tvAddress.text.isNullOrEmpty()) return@setOnClick
            address?.let {
                it.realName = mBinding.etName.text.toString()
                // The phone number is taken from the field text as typed, even though the pre-fill
                // used allMobile.
                it.mobile = mBinding.etPhone.text.toString()
                it.detailAddr = mBinding.etDetailAddress.text.toString()
                viewModel.saveAddress(it)
            }
        }

        mBinding.etName.addTextChangedListener(NameTextWatcher(this))
        mBinding.etPhone.addTextChangedListener(PhoneNumberWatcher(this))
        mBinding.etDetailAddress.addTextChangedListener(AddressTextWatcher(this))

        // Any emitted id ends the screen with RESULT_OK, and the id value itself is not read.
        viewModel.savedAddressId.observe(this) {
            SourceBuffers.showToastWithIcon(getString(R.string.address_saved), 0)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
