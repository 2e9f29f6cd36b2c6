/*
 * Fetches the task list from the view model's api, always passing the argument 1.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.TaskDetail
import com.netease.kolcommon.bean.APIResponse

suspend fun MineViewModel.queryAllTaskListRequest(): APIResponse<List<TaskDetail>> {
    return api.queryTaskList(1)
}
