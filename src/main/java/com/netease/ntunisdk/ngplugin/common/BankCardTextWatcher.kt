/*
 * After every edit, asks the bank card binding screen to recompute its submit button alpha.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.wallet.BindBankCardActivity

class BankCardTextWatcher(val activity: BindBankCardActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitAlpha()
    }
}
