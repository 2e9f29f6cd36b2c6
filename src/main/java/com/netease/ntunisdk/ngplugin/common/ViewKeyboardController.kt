/*
 * Shows or hides the soft keyboard for a given anchor view through the supplied
 * InputMethodManager.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DoNotInline

class ViewKeyboardController(val anchorView: View) : KeyboardController {
    @DoNotInline
    override fun showKeyboard(imm: InputMethodManager) {
        // Posting defers the request until the view's queued work runs, after layout.
        anchorView.post { imm.showSoftInput(anchorView, 0) }
    }

    @DoNotInline
    override fun hideKeyboard(imm: InputMethodManager) {
        // Hiding uses the anchor's window token, so the view must be attached.
        imm.hideSoftInputFromWindow(anchorView.windowToken, 0)
    }
}
