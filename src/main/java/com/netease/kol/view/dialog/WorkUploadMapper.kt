/*
 * Wraps TokenUploadFlow in a cold flow, so a work's token requests run only when that flow is
 * collected.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.DateReclamationWork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 作品上传的变换
 */
class WorkUploadMapper(private val dialog: FileUploadDialog) {
    suspend operator fun invoke(work: DateReclamationWork): Flow<java.util.HashMap<String, Any>> {
        return flow { TokenUploadFlow(work, dialog)(this) }
    }
}
