/*
 * Click listener that hides the dialog's keyboard; the clicked view is ignored.
 */
package com.netease.kol.view.dialog

import android.view.View

internal class FileUploadDialogInitView1(private val owner: FileUploadDialog) : (@kotlin.ParameterName(name = "it") View) -> Unit {
    override fun invoke(it: View) {
        owner.hideKeyboard()
    }
}
