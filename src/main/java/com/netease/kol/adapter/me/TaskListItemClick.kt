/*
 * Handles a tap on a task row: it either shows a toast or tells the adapter's listener and hands
 * the task id to TaskRouterInterceptor, whose answer TaskListItemClickConfirm acts on.
 */
package com.netease.kol.adapter.me

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.netease.kol.R
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.vo.TaskDetail
import com.netease.kolcommon.ext.showToast

internal class TaskListItemClick(private val bean: TaskDetail, private val adapter: TaskListAdapter, private val resources: Resources, private val context: Context) :
        Function1<View, Unit> {
    override fun invoke(view: View) {
        // The toast shows only when the task has no platform ids and adapter.hasMore is true.
        // Otherwise the tap goes through.
        if (bean.platformIds.isNullOrEmpty() && adapter.hasMore) {
            // R.string.str_activity_end
            showToast(resources.getString(R.string.string_0572))
        } else {
            // The listener hears of the tap before any screen opens, and a null listener is
            // skipped.
            adapter.onItemClickListener?.invoke(bean)
            TaskRouterInterceptor.startTaskActivity(
                bean.id,
                TaskListItemClickConfirm(view, bean, context)
            )
        }
    }
}
