/*
 * Checks the address form's name field after each edit: fewer than two characters shows the name
 * error view and marks the name as not filled.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netease.kol.activity.address.SaveAddressActivity

  class NameTextWatcher(val activity: SaveAddressActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable leaves both the error view and nameFilled unchanged.
            s?.let {
                val shouldShowAlert = it.length < 2
                activity.mBinding.tvNameError.visibility =
                    if (shouldShowAlert) View.VISIBLE else View.GONE
                activity.nameFilled = !shouldShowAlert
            }
        }
    }
