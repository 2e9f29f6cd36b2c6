/*
 * Wires the file-upload pipeline for FileUploadDialog. The flow is flatMapConcat-chained, so each
 * uploadWorkFile call finishes before the next one starts, and its results feed
 * UploadProgressCollector with the shared counters.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.DateReclamationWork
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// 上传文件
internal suspend fun FileUploadDialog.uploadWorksFilesFlow(
    needUploadImageWorkList: ArrayList<DateReclamationWork>,
    uploadFileNum: Ref.IntRef,
    totalFilesNum: Ref.IntRef
) {
    // Each flowOn affects only the operators above it. This builder runs on IO, the
    // WorkUploadMapper step runs on Main, and uploadWorkFile plus collection stay in the caller's
    // context.
    flow { WorksUploadFlow(needUploadImageWorkList)(this) }
        .flowOn(Dispatchers.IO)
        .flatMapConcat {
            WorkUploadMapper(this@uploadWorksFilesFlow)(it)
        }
        .flowOn(Dispatchers.Main)
        .flatMapConcat { uploadWorkFile(it) }
        .catch { UploadFailureCallback(this@uploadWorksFilesFlow)() }
        .collect(UploadProgressCollector(uploadFileNum, totalFilesNum, this))
}
