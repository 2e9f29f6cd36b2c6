/*
 * Builds a cold flow that, when collected, fetches an upload token from the view model's API and
 * pairs it with the file path.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.UploadFileBean
import com.netease.ntunisdk.ngplugin.common.Logger3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun FileUploadDialog.requestUploadToken(filePath: String): Flow<UploadFileBean> {
    // Logged when the flow is built, not when it is collected.
    Logger3.log("uploadFiles_filetoken_request")
    return flow {
        val response = viewModel.api.getUploadToken()
        emit(UploadFileBean(filePath, response.data))
    }
}
