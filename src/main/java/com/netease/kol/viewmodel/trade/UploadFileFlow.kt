/*
 * Uploads one file using the token and path from fileTokenFlow's map, then emits a new map of the
 * resulting URL and the original file name for UploadResultCollector.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.filepicker.LargeFileUploadHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun uploadFileFlow(map: HashMap<String, Any>): Flow<HashMap<String, Any>> = flow {
    val token = map["token"] as String
    val filePath = map["filePath"] as String
    val fileName = map["fileName"] as String
    val fileUrl = LargeFileUploadHelper.uploadFileSuspend(token, filePath)
    val result: java.util.HashMap<String, Any> = java.util.HashMap()
    result["fileUrl"] = fileUrl.fileUrl
    result["fileName"] = fileName
    emit(result)
}
