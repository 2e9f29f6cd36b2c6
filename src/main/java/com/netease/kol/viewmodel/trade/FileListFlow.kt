/*
 * Emits every file of the list in order; a null list completes without emitting.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun fileListFlow(fileList: List<CommonFileBean>?): Flow<CommonFileBean> = flow {
    fileList?.forEach { emit(it) }
}
