/*
 * Shows the address error label and clears the activity's addressFilled flag while the text is
 * under five characters; otherwise it hides the label and sets the flag.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.netease.kol.activity.address.SaveAddressActivity

class AddressTextWatcher(
  val activity: SaveAddressActivity
): TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(editable: Editable?) {
    // A null editable leaves both untouched; 4 characters shows the error with addressFilled
    // false, 5 hides it with addressFilled true.
    editable?.let {
      val charCount = it.length
      val lessThan5Char = charCount < 5
      activity.mBinding.tvAddressError.visibility = if (lessThan5Char) View.VISIBLE else View.GONE
      activity.addressFilled = !lessThan5Char
    }
  }
}
