/*
 * Emits each work in the list to the given collector, in list order; an empty list emits nothing.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.DateReclamationWork
import kotlinx.coroutines.flow.FlowCollector

/**
 *  将要上传作品的数据作为流的数据源
 */
class WorksUploadFlow(
    private val needUploadImageWorkList: ArrayList<DateReclamationWork>,
) {
    suspend operator fun invoke(scope: FlowCollector<DateReclamationWork>) {
        needUploadImageWorkList.forEach {
            scope.emit(it)
        }
    }
}
