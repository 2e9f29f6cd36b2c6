/*
 * Click handler, usable as a (View) -> Unit, that dismisses the given McnServiceInstructionsDialog
 * allowing state loss.
 */
package com.netease.kol.view.dialog

import android.view.View

class McnServiceInstructionsDialogInitViews1(private val dialog: McnServiceInstructionsDialog) :
    (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismissAllowingStateLoss()
    }
}
