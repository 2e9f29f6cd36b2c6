/*
 * Keeps the title counter of the community editor in step with the typed text, then asks the
 * activity to recompute its publish state after every change. Which rule applies depends on
 * activity.editorType; for any other type the counter is left as it was.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityEditorActivity

internal class EditorTextWatcher(private val activity: CommunityEditorActivity) : SimpleTextWatcher() {

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        if (1 == activity.editorType) {
            // Type 1 accepts 8 to 35 characters. Empty text or fewer than 8 characters shows the
            // limit hint, and more than 35 shows the excess as a negative count, so 40 characters
            // gives "-5". Anything in range hides the counter.
            if (s == null || s.isEmpty()) {
                activity.mBinding.tvTitleCount.visibility = View.VISIBLE
                activity.mBinding.tvTitleCount.text = activity.getString(R.string.str_editor_question_title_limit)
            } else {
                if (s.length < 8) {
                    activity.mBinding.tvTitleCount.visibility = View.VISIBLE
                    activity.mBinding.tvTitleCount.text = activity.getString(R.string.str_editor_question_title_limit)
                } else if (s.length > 35) {
                    activity.mBinding.tvTitleCount.visibility = View.VISIBLE
                    activity.mBinding.tvTitleCount.text = "-${s.length - 35}"
                } else {
                    activity.mBinding.tvTitleCount.visibility = View.GONE
                }
            }
        } else if (0 == activity.editorType) {
            // Type 0 only caps the length at 20, so 23 characters shows "-3". A null text leaves
            // the counter unchanged.
            if (s != null) {
                if (s.length > 20) {
                    activity.mBinding.tvTitleCount.visibility = View.VISIBLE
                    activity.mBinding.tvTitleCount.text = "-${s.length - 20}"
                } else {
                    activity.mBinding.tvTitleCount.visibility = View.GONE
                }
            }
        }
        activity.updatePublishState()
    }
}
