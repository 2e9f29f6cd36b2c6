/*
 * Keeps a character counter on the comment report screen in step with the input: every text change
 * writes the current length over 200 into the activity's binding, so 37 characters show as
 * "37/200".
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.netease.kol.activity.report.CommentReportActivity

class CommentReportTextWatcher(private val activity: CommentReportActivity) : TextWatcher {
    /**
     * Only onTextChanged acts; the before and after hooks are empty.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        val binding = activity.mBinding
        // The 200 is only displayed here; this watcher does not cut or block longer text.
        binding.textView.text = "${s.length}/200"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
