/*
 * Collects each finished upload by counting it in the shared counter and adding its file name, URL
 * and type to the dialog's list. Once the count equals the adapter's image-file count, it submits
 * the collected works through the view model with the finish and failure callbacks.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.ntunisdk.ngplugin.common.Logger3
import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UploadFileDoneCollector(
    private val uploadFileNum: Ref.IntRef, private val dialog: FileUploadDialog
) : FlowCollector<UploadFileDoneBean> {

    override suspend fun emit(value: UploadFileDoneBean) {
        Logger3.log("uploadFiles_collect:$value")
        // The count rises for every result, even one whose path is null or empty and so adds no
        // entry.
        uploadFileNum.element++
        value.filePath?.takeIf { it.isNotEmpty() }?.let {
            val url = value.fileUrl
            try {
                val start = it.lastIndexOf(".")
                val fileName = File(value.filePath).name
                // The type is the text after the last dot in the whole path: "/sdcard/pic.jpg"
                // gives "jpg". With no dot, the whole path is used.
                val fileType = it.substring(start + 1, it.length)
                dialog.multipleWorks.add(
                    ApplyOrCancelDutyRequestBean.MultipleWork(fileName, url, fileType)
                )
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        // 全部上传完毕后提交数据
        if (uploadFileNum.element == dialog.adapter?.getImageFiles()?.size) {
            // With a null adapter the sizes never match, so nothing is submitted.
            dialog.isSubmitting = false
            dialog.viewModel.saveOrUpdateDuty(
                ApplyOrCancelDutyRequestBean(
                    1, dialog.applyId, dialog.taskId, null, "",
                    dialog.binding.etContent.text.toString(), dialog.multipleWorks,
                    gameId = dialog.paperDetail?.gameId
                ), UploadFinishCallback(dialog), UploadFailureCallback(dialog)
            )
        }
    }

}
