/*
 * For each of a work's pending image paths, requests a new upload token and emits a map of the
 * token, the path and the work.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.DateReclamationWork
import kotlinx.coroutines.flow.FlowCollector

/**
 * 为作品的每个待上传文件获取token，向流中发送包含了[token,本地文件地址,作品相关数据]的数据
 */
class TokenUploadFlow(
    private val work: DateReclamationWork,
    private val dialog: FileUploadDialog,
) {
    suspend operator fun invoke(scope: FlowCollector<HashMap<String, Any>>) {
        work.toBeUploadImageList.forEach {
            val token =
                dialog.viewModel.api.getUploadToken().data

            val params =
                hashMapOf<String, Any>("token" to token!!, "filePath" to it)
            params["workBean"] = work
            scope.emit(params)
        }
    }
}
