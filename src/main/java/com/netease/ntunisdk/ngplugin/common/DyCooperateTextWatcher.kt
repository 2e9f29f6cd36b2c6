/*
 * Asks the dialog to recompute its submit state after each text change in a field this watcher is
 * attached to.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable

import com.netease.kol.view.dialog.DyCooperateDialog

class DyCooperateTextWatcher(val dialog: DyCooperateDialog) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        dialog.updateSubmitState()
    }
}
