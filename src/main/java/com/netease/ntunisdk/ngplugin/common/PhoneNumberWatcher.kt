/*
 * Checks the phone field after each edit, shows or hides the error label, and records whether the
 * number is valid in phoneFilled.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netease.kol.activity.address.SaveAddressActivity
import java.util.regex.Pattern

class PhoneNumberWatcher(private val activity: SaveAddressActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the label and the flag unchanged.
        s?.let {
            val phoneNumber = it.toString()
            // 正则表达式验证手机号
            val phonePattern = Pattern.compile("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$")
            val matcher = phonePattern.matcher(phoneNumber)
            val isPhoneValid = matcher.matches()

            activity.mBinding.tvPhoneError.visibility = if (isPhoneValid) View.GONE else View.VISIBLE
            activity.phoneFilled = isPhoneValid
        }
    }
}
