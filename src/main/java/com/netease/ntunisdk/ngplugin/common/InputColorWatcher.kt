/*
 * After each edit, colors the dialog's title view by whether the input is empty and passes the
 * text to the dialog's topic filter.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog

class InputColorWatcher(private val dialog: GroupSelectTopicDialog) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        val colorId = if (!s.isNullOrEmpty()) {
            R.color.color_343434
        } else {
            R.color.color_B4B0BF
        }
        dialog.mBinding.titleView.setTextColor(ContextCompat.getColor(dialog.requireContext(), colorId))
        // A null Editable skips filtering, but empty text is still passed to filterTopics.
        if (s != null) {
            dialog.filterTopics(s.toString())
        }
    }
}
