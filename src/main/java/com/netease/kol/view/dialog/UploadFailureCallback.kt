package com.netease.kol.view.dialog

import android.widget.Toast

class UploadFailureCallback(private val dialog: FileUploadDialog) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the dialog is no longer attached.
        Toast.makeText(
            dialog.requireContext(),
            dialog.getString(2131886675),
            Toast.LENGTH_SHORT
        ).show()
        dialog.dismissAllowingStateLoss()
    }

}
