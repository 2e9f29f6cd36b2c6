/*
 * Click listener that opens the dialog's third-platform dialog, whichever view was tapped.
 */
package com.netease.kol.view.dialog

import android.view.View

internal class FileUploadDialogInitView6(private val owner: FileUploadDialog) : (@kotlin.ParameterName(name = "it") View) -> Unit {
    override fun invoke(it: View) {
        owner.showThirdPlatformDialog()
    }
}
