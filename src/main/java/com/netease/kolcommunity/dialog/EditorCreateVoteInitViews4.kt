/*
 * Callback that makes the vote dialog's container visible only when it is GONE, leaving other
 * states untouched.
 */
package com.netease.kolcommunity.dialog

import android.view.View

class EditorCreateVoteInitViews4(private val dialog: EditorCreateVoteDialog) : () -> Unit {
    override fun invoke() {
        if (dialog.mBinding.container.visibility == View.GONE) {
            dialog.mBinding.container.visibility = View.VISIBLE
        }
    }
}
