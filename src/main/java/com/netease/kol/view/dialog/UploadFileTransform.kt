/*
 * Logs the bean's token, then returns the flow from uploadLargeFileFlow for that bean unchanged.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.UploadFileBean
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.ntunisdk.ngplugin.common.Logger3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取到token之后上传文件
 */
class UploadFileTransform {
    suspend operator fun invoke(bean: UploadFileBean): Flow<UploadFileDoneBean> {
        Logger3.log("uploadFiles_fileupload_token:${bean.token}")
        return uploadLargeFileFlow(bean)
    }
}
