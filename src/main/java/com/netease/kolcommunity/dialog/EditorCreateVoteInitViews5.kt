/*
 * Callback forwarding each invocation to the vote dialog's updateSubmitState.
 */
package com.netease.kolcommunity.dialog

class EditorCreateVoteInitViews5(private val dialog: EditorCreateVoteDialog) : () -> Unit {
    override fun invoke() {
        dialog.updateSubmitState()
    }
}
