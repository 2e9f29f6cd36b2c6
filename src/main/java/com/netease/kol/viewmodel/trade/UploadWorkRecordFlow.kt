/*
 * Uploads one file using the map from tokenFlow and passes on its resulting URL.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.filepicker.LargeFileUploadHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 事件: 提交作品单
 * 作用:
 * 1. 根据key上传文件
 */
fun HashMap<String, Any>.recordFlow(): Flow<HashMap<String, Any>> = flow {
    val token = this@recordFlow["token"] as String
    val filePath = this@recordFlow["filePath"] as String
    val retFileName = this@recordFlow["fileName"] as String
    val doneBean = LargeFileUploadHelper.uploadFileSuspend(token, filePath)
    // The file name is carried through so the collector can pair each returned URL with its file.
    emit(hashMapOf<String, Any>("fileUrl" to doneBean.fileUrl, "fileName" to retFileName))
}
