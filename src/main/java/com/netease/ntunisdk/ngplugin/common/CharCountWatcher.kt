/*
 * After each edit, shows the length as "n/100" in the title view and dims the submit view to 0.3
 * alpha while the text is empty or null.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.text.Editable

class CharCountWatcher(
    val fragment: AppealInputDialogFragment,
) : SimpleTextWatcher() {

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        fragment.mBinding.submitView.alpha = if (length > 0) 1f else 0.3f
        fragment.mBinding.titleView.text = "$length/100"
    }
}
