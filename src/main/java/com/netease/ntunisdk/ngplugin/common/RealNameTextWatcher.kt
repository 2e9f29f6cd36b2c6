/*
 * After every edit, asks RealNameAuthActivity to recompute the submit state of the given activity.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.wallet.RealNameAuthActivity

class RealNameTextWatcher(@JvmField val activity: RealNameAuthActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        RealNameAuthActivity.updateSubmitState(activity)
    }
}
