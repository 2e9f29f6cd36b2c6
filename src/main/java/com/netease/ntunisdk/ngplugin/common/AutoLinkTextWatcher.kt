/*
 * Shows tvAutoLink only while etInput holds text, re-checking after every edit; the before- and
 * on-change callbacks do nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity

class AutoLinkTextWatcher (private val activity: ThirdAccountAuthActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        with(activity.binding) {
            // Reads etInput from the activity binding rather than the Editable s, so the check
            // always follows that field's current text.
            tvAutoLink.visibility = if (etInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
