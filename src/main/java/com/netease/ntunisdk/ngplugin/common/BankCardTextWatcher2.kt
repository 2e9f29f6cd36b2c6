/*
 * Text watcher that asks its BindBankCardActivity to update the submit alpha after every edit.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.wallet.BindBankCardActivity

class BankCardTextWatcher2(private val activity: BindBankCardActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitAlpha()
    }
}
