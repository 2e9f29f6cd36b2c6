/*
 * Click handler that opens the task of a work item: it passes the task id, or -1 when the data
 * bean or id is absent, to the task router along with a callback.
 */
package com.netease.kol.adapter.excellentwork

import android.view.View
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.vo.ExcellentWorkDetailItem
import kotlin.jvm.internal.Lambda

class TaskClickListener(private val itemBean: ExcellentWorkDetailItem) :
        Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        val taskId = itemBean.dataBean?.taskId?.toLong() ?: -1L
        TaskRouterInterceptor.startTaskActivity(
                taskId,
                TaskRouteCallback(it, taskId)
        )
    }
}
