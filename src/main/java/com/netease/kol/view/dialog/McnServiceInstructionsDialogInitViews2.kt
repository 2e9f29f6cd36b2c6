package com.netease.kol.view.dialog

import android.view.View

/**
 * Click handler that runs the dialog's onDismiss and then closes the dialog.
 */
class McnServiceInstructionsDialogInitViews2(private val context: McnServiceInstructionsDialog) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // only a fully opaque (enabled) view reacts to the click
        if (v.alpha == 1f) {
            context.onDismiss?.invoke()
            context.dismissAllowingStateLoss()
        }
    }
}
