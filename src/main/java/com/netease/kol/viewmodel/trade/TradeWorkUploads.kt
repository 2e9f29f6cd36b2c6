package com.netease.kol.viewmodel.trade

import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.vo.CommonFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The work board's uploads: each file in turn gets a token and is uploaded; the caller hears of each file, null when it failed.
private suspend fun uploadOne(bean: CommonFileBean, vm: TradeWorkBoardVM): String? = runCatching {
    withContext(Dispatchers.IO) {
        val token = vm.api.getUploadToken().data as String
        LargeFileUploadHelper.uploadFileSuspend(token, bean.filePath ?: "").fileUrl
    }
}.getOrNull()?.takeIf { it.isNotEmpty() }

suspend fun uploadWorkSnapshotBlock(list: List<CommonFileBean>?, vm: TradeWorkBoardVM, onUploaded: (String?) -> Unit) {
    list?.forEach { onUploaded(uploadOne(it, vm)) }
}

suspend fun uploadTradeWorkFiles(list: List<CommonFileBean>?, vm: TradeWorkBoardVM, onUploaded: (CommonFileBean?) -> Unit) {
    list?.forEach { bean ->
        onUploaded(uploadOne(bean, vm)?.let { url -> CommonFileBean(bean.fileName, url) })
    }
}
