/*
 * Turns a token-and-path UploadFileBean into a cold flow that, when collected, uploads through
 * LargeFileUploadHelper and emits its single result.
 */
package com.netease.kol.view.dialog

import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.vo.UploadFileBean
import com.netease.kolcommon.bean.UploadFileDoneBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun uploadLargeFileFlow(fileBean: UploadFileBean): Flow<UploadFileDoneBean> {
    return flow {
        emit(
            LargeFileUploadHelper.uploadFileSuspend(
                fileBean.token!!,
                fileBean.filePath
            )
        )
    }
}
