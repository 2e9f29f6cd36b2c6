/*
 * Click handler that dismisses the platform filter dialog, allowing state loss, without reporting
 * any selection.
 */
package com.netease.kol.view.dialog

import android.view.View

internal class PlatformFilterCloseClickListener(private val dialog: PlatformFilterDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
