/*
 * Stores a successful sub-race query result in the view model's taskSyncChooseList, replacing the
 * previous list.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.TaskSyncChoose

internal class QuerySubRaceListOnSuccess(private val vm: ThirdAuthVM) : Function1<List<TaskSyncChoose>, Unit> {
    override fun invoke(it: List<TaskSyncChoose>) {
        vm.taskSyncChooseList.value = it
    }
}
