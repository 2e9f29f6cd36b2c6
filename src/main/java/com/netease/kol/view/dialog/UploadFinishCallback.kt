/*
 * Handles the submit result by clearing the dialog's collected works. It toasts success when the
 * result is 1 and a retry message otherwise, notifies the upload callback if it is set, then
 * dismisses the dialog.
 */
package com.netease.kol.view.dialog

import com.netease.kol.R
import com.netease.kolcommon.ext.showToast

class UploadFinishCallback(private val dialog: FileUploadDialog) : (Int) -> Unit {
    override fun invoke(result: Int) {
        dialog.multipleWorks.clear()
        if (1 == result) {
            dialog.getString(R.string.str_upload_success).showToast()
        } else {
            dialog.getString(R.string.upload_fail_please_retry).showToast()
        }
        dialog.uploadCallback?.onUploadFinished()
        dialog.dismissAllowingStateLoss()
    }

}
