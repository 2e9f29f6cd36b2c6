/*
 * Saves the received race choices on the dialog before refreshing its race info, so updateRaceInfo
 * reads the new list.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.TaskSyncChoose

class AsyncThirdWorksRaceObserver(
    private val dialog: AsyncThirdWorksDialog
) : Function1<List<TaskSyncChoose>, Unit> {

    override fun invoke(value: List<TaskSyncChoose>) {
        dialog.raceList = value
        dialog.updateRaceInfo()
    }
}
