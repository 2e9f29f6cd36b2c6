/*
 * Acts on the router's answer for a tapped task, opening TaskDetailActivity when it is a blog task
 * and EventDetailActivity otherwise, each with the task id.
 */
package com.netease.kol.adapter.me

import android.content.Context
import android.content.Intent
import android.view.View
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.vo.TaskDetail

internal class TaskListItemClickConfirm(private val view: View, private val bean: TaskDetail, private val context: Context) : Function1<Boolean, Unit> {
    override fun invoke(isBlogTask: Boolean) {
        if (isBlogTask) {
            // Uses the tapped view's context here, while the other branch uses the context given
            // to the constructor.
            TaskDetailActivity.newInstance(view.context, bean.id, null)
        } else {
            context.startActivity(Intent(context, EventDetailActivity::class.java).apply {
                putExtra("taskId", bean.id)
            })
        }
    }
}
