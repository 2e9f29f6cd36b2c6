/*
 * After each edit of the vote title, shows how far the title runs past 15 characters (17
 * characters gives -2) or hides that counter. It then lets the dialog recompute its submit state.
 * A null Editable returns before either step.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View

import com.netease.kolcommunity.dialog.EditorCreateVoteDialog

class VoteTitleWatcher(val dialog: EditorCreateVoteDialog) : SimpleTextWatcher() {
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        s ?: return
        if (s.length > 15) {
            dialog.mBinding.searchInputhotKeywordTitle.visibility = View.VISIBLE
            dialog.mBinding.searchInputhotKeywordTitle.text = "-${s.length - 15}"
        } else {
            dialog.mBinding.searchInputhotKeywordTitle.visibility = View.GONE
        }
        dialog.updateSubmitState()
    }
}
