/*
 * Handles a deep link URL by reading its taskId query parameter, converting it to a Long and
 * asking TaskRouterInterceptor what kind of task it is. The callback opens TaskDetailActivity for
 * a normal task or EventDetailActivity for an event task. For an event task, the screen's initial
 * tab depends on whether the URL has a "tab" parameter.
 */
package com.netease.kol.route

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.MaterialActionHandler

class EventDetailJumpKit : MaterialActionHandler {
    override fun handleUrl(activity: Activity?, url: String) {
        val queryParams = DeepLinkRouter.parseQueryParams(url)
        //获取 URL 中的任务参数
        val taskIdStr = queryParams["taskId"]
        // With no taskId, or an empty one, the link does nothing.
        if (taskIdStr.isNullOrEmpty()) {
            return
        }
        // 如果可以继续进行路由跳转操作
        try {
            // A non-numeric id such as "12a" makes toLong throw, and the catch below prints and
            // swallows the error.
            val taskId = taskIdStr.toLong()
            // 查询任务类型并根据类型跳转
            TaskRouterInterceptor.startTaskActivity(taskId) { isNormalTask ->
                when (isNormalTask) {
                    true -> {
                        // 普通任务
                        activity?.let { TaskDetailActivity.newInstance(it, taskId, null) }
                    }

                    false -> {
                        // 活动任务
                        val tab = queryParams["tab"]
                        val intent = Intent(activity, EventDetailActivity::class.java)
                        intent.apply {
                            putExtra("taskId", taskId)
                            // Only whether tab is present matters, not its value: tab=anything
                            // selects the publicity flag, and an absent tab selects the detail
                            // flag.
                            if (tab == null) {
                                putExtra("task_tab_show_detail", true) // 指定默认显示详情
                            } else {
                                putExtra("task_tab_show_publicity", true) // 指定默认显示公示
                            }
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
