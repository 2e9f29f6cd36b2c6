/*
 * Builds a cold flow that uploads the file at filePath with token and emits one map pairing the
 * returned fileUrl with the original workBean.
 */
package com.netease.kol.view.dialog

import com.netease.kol.filepicker.LargeFileUploadHelper
import kotlinx.coroutines.flow.flow

internal fun uploadWorkFile(map: HashMap<String, Any>) = flow<HashMap<String, Any?>> {
    val token = map["token"] as String
    val filePath = map["filePath"] as String
    val uploadFileBean = LargeFileUploadHelper.uploadFileSuspend(token, filePath)
    val resultMap = hashMapOf<String, Any?>().apply {
        put("fileUrl", uploadFileBean.fileUrl)
        put("workBean", map["workBean"])
    }
    emit(resultMap)
}
