/*
 * Click handler that dismisses the given DateSelectDialog, allowing state loss.
 */
package com.netease.kol.view.dialog

import android.view.View

class DateSelectDialogCloseListener(
    private val dialog: DateSelectDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
