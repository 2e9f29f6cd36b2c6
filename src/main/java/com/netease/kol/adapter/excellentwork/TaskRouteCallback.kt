/*
 * Receives the router's answer for a task id and opens a screen from the clicked view's context.
 * It opens the task detail screen when the flag is true, and otherwise the event detail screen
 * with the id under the "taskId" extra.
 */
package com.netease.kol.adapter.excellentwork

import android.content.Intent
import android.view.View
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import kotlin.jvm.internal.Lambda

class TaskRouteCallback(
    private val view: View,
    private val taskId: Long
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(hasDetailRoute: Boolean) {
        if (hasDetailRoute) {
            TaskDetailActivity.newInstance(
                view.context,
                taskId,
                null
            )
        } else {
            val intent = Intent(
                view.context,
                EventDetailActivity::class.java
            )
            intent.putExtra("taskId", taskId)
            view.context.startActivity(intent)
        }
    }
}
