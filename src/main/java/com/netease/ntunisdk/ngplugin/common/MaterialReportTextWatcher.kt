/*
 * Keeps a counter label showing "length/200" in step with the search edit text after every edit.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.TextWatcher
import com.netease.kol.activity.creative.MaterialReportActivity

class MaterialReportTextWatcher (val activity: MaterialReportActivity): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the length from the edit text rather than from s, so 37 characters shows "37/200".
        // The 200 is only displayed here and is not enforced.
        activity.binding.labelText.setText("${activity.binding.searchEditText.text.length}/200")
    }
}
