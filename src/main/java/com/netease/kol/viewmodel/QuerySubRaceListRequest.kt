/*
 * Fetches an activity's selectable tasks by passing the sub-race request straight to the view
 * model's API, with no response handling here.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.SubRaceRequest
import com.netease.kol.vo.TaskSyncChoose
import com.netease.kolcommon.bean.APIResponse

internal suspend fun querySubRaceListRequest(vm: ThirdAuthVM, subRaceRequest: SubRaceRequest): APIResponse<List<TaskSyncChoose>> =
    vm.api.getActivityAvailableTaskChoose(subRaceRequest)
