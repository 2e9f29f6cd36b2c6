/*
 * For tasks with mainFlag 0, copies the dialog's selected count into the adapter's mode, so two
 * picks set mode 2.
 */
package com.netease.kol.fragment.submitwork

/**
 * 非主赛道任务时，将已选数量同步给适配器
 */
internal class SubRaceCountAction(private val fragment: WorkAddV2Fragment) : () -> Unit {

    override fun invoke() {
        if (fragment.taskDetail?.mainFlag == 0) {
            fragment.subRaceDialog?.run {
                val count = selectedList?.size ?: 0
                adapter?.mode = count
            }
        }
    }
}
