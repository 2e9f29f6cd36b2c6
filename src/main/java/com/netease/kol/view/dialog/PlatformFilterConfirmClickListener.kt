/*
 * Click handler that passes the dialog's current selectedPlatform to onPlatformSelected and then
 * dismisses the dialog.
 */
package com.netease.kol.view.dialog

import android.view.View

internal class PlatformFilterConfirmClickListener(private val dialog: PlatformFilterDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onPlatformSelected(dialog.selectedPlatform)
        dialog.dismissAllowingStateLoss()
    }
}
