package com.netease.kol.view.dialog

import com.netease.ntunisdk.ngplugin.common.kl0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UploadFilesCoroutine(
    private val dialog: FileUploadDialog,
    private val uploadFileNum: Ref.IntRef,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Each flowOn moves only the stages above it. The source runs on kl0.oooOoo and
        // uploadFileResult on Main. flatMapConcat handles one item at a time, in order.
        flow(uploadFilesSource(dialog))
            .flowOn(kl0.oooOoo)
            .flatMapConcat(
                uploadFileResult(dialog)
            )
            .flowOn(Dispatchers.Main)
            .flatMapConcat { UploadFileTransform()(it) }
            .collect(UploadFileDoneCollector(uploadFileNum, dialog))
    }
}
