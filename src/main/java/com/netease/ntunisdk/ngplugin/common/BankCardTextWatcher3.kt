/*
 * After every edit, calls updateSubmitAlpha on the owning BindBankCardActivity.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.wallet.BindBankCardActivity

class BankCardTextWatcher3 (private val activity: BindBankCardActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitAlpha()
    }
}
