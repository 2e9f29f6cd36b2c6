/*
 * Receives the results of uploadWorkFiles and copies each returned fileUrl onto the fragment by
 * its key, leaving a field unchanged when its key is missing. It then either submits the work or
 * reports failure, clearing fileUploading in every branch.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.R
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.kolcommon.ext.showToast

/**
 * 所有文件上传完毕
 */
internal class UploadDoneObserver(private val fragment: WorkAddV2Fragment) : (Map<String, UploadFileDoneBean>) -> Unit {

    override fun invoke(uploadFileDoneBeans: Map<String, UploadFileDoneBean>) {
        uploadFileDoneBeans["CoverImage"]?.run { fragment.coverImageUrl = fileUrl }
        uploadFileDoneBeans["WorkFile"]?.run { fragment.materialUrl = fileUrl }
        uploadFileDoneBeans["ScreenshotImage"]?.run { fragment.linkUrls = fileUrl }
        when {
            // Type 2 submits whatever was uploaded and type 1 needs a materialUrl. Any other type,
            // or type 1 without it, shows a failure toast and dismisses the loading dialog.
            2 == fragment.submitType -> {
                // 文件上传完成后，再提交作品
                fragment.fileUploading = false
                fragment.submit()
            }

            1 == fragment.submitType && !fragment.materialUrl.isNullOrEmpty() -> {
                // 作品文件上传成功后，再提交作品
                fragment.fileUploading = false
                fragment.submit()
            }

            else -> {
                // 上传文件失败
                fragment.fileUploading = false
                showToast(fragment.getString(R.string.upload_fail_please_retry))
                fragment.loadingDialog?.dismiss()
            }
        }
    }
}
