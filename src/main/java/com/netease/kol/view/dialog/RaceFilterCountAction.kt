/*
 * When the task's mainFlag is 0, stores the number of chosen races in the race adapter's mode, or
 * 0 if there are none.
 */
package com.netease.kol.view.dialog


internal class RaceFilterCountAction(
    private val dialog: AsyncThirdWorksDialog
) : Function0<Unit> {
    override fun invoke() {
        if (dialog.taskDetail?.mainFlag == 0) {
            dialog.raceDialog?.adapter?.mode = dialog.raceDialog?.selectedList?.size ?: 0
        }
    }
}
