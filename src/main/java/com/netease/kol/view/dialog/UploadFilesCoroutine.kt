package com.netease.kol.view.dialog

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UploadFilesCoroutine(
    private val dialog: FileUploadDialog,
    private val uploadFileNum: Ref.IntRef,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Each flowOn moves only the stages above it. The source runs on Dispatchers.IO and
        // the token request on Main. flatMapConcat handles one item at a time, in order.
        dialog.uploadFilePathFlow()
            .flowOn(Dispatchers.IO)
            .flatMapConcat { dialog.requestUploadToken(it) }
            .flowOn(Dispatchers.Main)
            .flatMapConcat { UploadFileTransform()(it) }
            .catch { UploadFailureCallback(dialog)() }
            .collect(UploadFileDoneCollector(uploadFileNum, dialog))
    }
}
