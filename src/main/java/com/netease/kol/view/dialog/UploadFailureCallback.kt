/*
 * Shows a short toast of a string resource in the dialog's context, then dismisses the dialog,
 * allowing state loss.
 */
package com.netease.kol.view.dialog

import android.widget.Toast
import com.netease.kol.R

class UploadFailureCallback(private val dialog: FileUploadDialog) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            dialog.requireContext(),
            dialog.getString(R.string.string_0253),
            Toast.LENGTH_SHORT
        ).show()
        dialog.dismissAllowingStateLoss()
    }

}
