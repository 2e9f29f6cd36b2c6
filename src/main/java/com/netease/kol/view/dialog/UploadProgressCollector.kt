/*
 * Terminal collector of the upload pipeline. Each emitted map counts as one finished file, and its
 * fileUrl is appended to the owning work's workCoverUrlList. The counter and the total are
 * Ref.IntRef objects shared with the caller, so the count carries across emissions. When the two
 * become equal, the dialog's uploadWorkData starts the work-data upload.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.DateReclamationWork
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 负责收集上传进度并判断所有作品所有文件是否上传完毕，决定是否进行下一步上传数据
 */
class UploadProgressCollector( // 记录所有文件上传数量
    private val uploadFileNum: Ref.IntRef, // 记录文件上传总量
    private val totalFilesNum: Ref.IntRef, private val dialog: FileUploadDialog
) :
    FlowCollector<HashMap<String, Any?>> {
    override suspend fun emit(map: HashMap<String, Any?>) {
        uploadFileNum.element += 1
        val dateReclamationWork = map["workBean"] as DateReclamationWork
        val fileUrl = map["fileUrl"] as String
        if (dateReclamationWork.workCoverUrlList.isNullOrEmpty()) {
            dateReclamationWork.workCoverUrlList = arrayListOf()
        }
        dateReclamationWork.workCoverUrlList!!.add(fileUrl)
        // The check is for exact equality, so with a total of 3 only the third emission calls
        // uploadWorkData.
        if (uploadFileNum.element == totalFilesNum.element) {
            // 文件全部上传完成
            // 文件上传和作品上传串行
            dialog.uploadWorkData()
        }
    }
}
