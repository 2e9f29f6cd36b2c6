/*
 * Emits the path of each image file in the adapter, logging each one before emitting it.
 */
package com.netease.kol.view.dialog

import com.netease.ntunisdk.ngplugin.common.Logger3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun FileUploadDialog.uploadFilePathFlow(): Flow<String> =
    flow {
        // Collecting throws if adapter or getImageFiles yields null, because of the !! assertion.
        adapter?.getImageFiles()!!.forEach { file ->
            Logger3.log("uploadFiles_path:${file.filePath}")
            emit(file.filePath)
        }
    }
