package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.view.dialog.SubscribeGameDialog

// Focus listener of SubscribeGameDialog's search box: gaining focus switches the sheet to search mode.
class SearchFocusListener(private val dialog: SubscribeGameDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            dialog.setSearchMode(true)
        }
    }
}
