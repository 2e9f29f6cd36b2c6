/*
 * Hands the adapter's context and the task id to TaskDetailActivity.newInstance, with null as the
 * third argument.
 */
package com.netease.kol.adapter.me

import android.view.View
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.vo.TaskDetail

class TaskItemClick(val adapter: MyTaskAdapter, val bean: TaskDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        TaskDetailActivity.newInstance(
            adapter.context,
            bean.id,
            null
        )
    }
}
