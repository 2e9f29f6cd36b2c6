/*
 * Resolves the account's avatar to a remote URL, then saves the account. The avatar path is
 * emitted once and paired with an upload token. flatMapConcat then passes an empty or http/https
 * path through unchanged, or uploads a local file. The collector writes the URL into
 * accountBean.avatar before saveOrUpdatePartner, so the saved account carries the uploaded
 * address.
 */
package com.netease.kol.viewmodel

import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.vo.SaveOrUpdateThirdAuthBean
import com.netease.kol.vo.UploadFileBean
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private suspend fun ThirdAuthVM.updateOrSaveThirdAccountCollect(
    accountBean: SaveOrUpdateThirdAuthBean,
) = accountBlock(accountBean)
    .flowOn(Dispatchers.IO)
    .thirdAuthTransform(this)
    .flowOn(Dispatchers.Main)
    .flatMapConcat { fileBean ->
        flow {
            if (fileBean.filePath.isEmpty()) {
                // An empty path gives an empty fileUrl, so the collector skips the save and only
                // sets authSuccess.
                emit(UploadFileDoneBean("", ""))
            } else if (fileBean.filePath.startsWith("http://") || fileBean.filePath.startsWith("https://")) {
                // already a remote address, no upload needed
                emit(UploadFileDoneBean(fileBean.filePath, fileBean.filePath))
            } else {
                // For a local file, a missing token is sent as an empty string.
                val uploadFileDoneBean =
                    LargeFileUploadHelper.uploadFileSuspend(fileBean.token ?: "", fileBean.filePath)
                emit(uploadFileDoneBean)
            }
        }
    }
    .collect {
        if (!it.fileUrl.isNullOrEmpty()) {
            accountBean.avatar = it.fileUrl
            // On success the returned platform id goes to authStatus; on failure the error goes to
            // worksError and a toast is shown.
            fetchNetRequest(
                block = { api.saveOrUpdatePartner(accountBean) },
                onSuccess = { platformId ->
                    authStatus.value = platformId
                },
                onFail = {
                    worksError.value = it
                },
                errShowToast = true
            )
        } else {
            authSuccess.value = true
        }
    }

/** Source of the save flow: the avatar path of the account being saved. */
private fun accountBlock(accountBean: SaveOrUpdateThirdAuthBean): Flow<String> = flow { emit(accountBean.avatar ?: "") }

/** Pairs each avatar path with an upload token fetched for it. */
private fun Flow<String>.thirdAuthTransform(vm: ThirdAuthVM): Flow<UploadFileBean> =
    flatMapConcat { path -> flow { emit(UploadFileBean(path, vm.api.getUploadToken().data)) } }
