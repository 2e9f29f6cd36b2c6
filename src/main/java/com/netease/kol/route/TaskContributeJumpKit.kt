/*
 * Handles a deep link URL by parsing its taskId query parameter to a Long and letting
 * TaskRouterInterceptor decide the task kind. A normal task opens TaskDetailActivity, and an event
 * task opens EventDetailActivity with the task_detail_go_apply flag set.
 */
package com.netease.kol.route

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.MaterialActionHandler

class TaskContributeJumpKit : MaterialActionHandler {
    override fun handleUrl(activity: Activity?, url: String) {
        val queryParams = DeepLinkRouter.parseQueryParams(url)
        //获取 URL 中的任务参数
        val taskIdStr = queryParams["taskId"]
        // A missing or empty taskId ends handling without navigating.
        if (taskIdStr.isNullOrEmpty()) {
            return
        }

        // 如果可以继续进行路由跳转操作
        try {
            // A non-numeric taskId makes toLong throw, and the catch below prints the stack trace
            // and drops the link.
            val taskId = taskIdStr.toLong()
            TaskRouterInterceptor.startTaskActivity(taskId) { isNormalTask ->
                when (isNormalTask) {
                    true -> {
                        // 普通任务
                        activity?.let { TaskDetailActivity.newInstance(it, taskId, null) }
                    }

                    false -> {
                        // 活动任务
                        val intent = Intent(activity, EventDetailActivity::class.java)
                        intent.apply {
                            putExtra("taskId", taskId)
                            // Unlike EventDetailJumpKit, no tab parameter is read here; the flag
                            // is always set to true.
                            putExtra("task_detail_go_apply", true)
                        }
                        activity?.startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
