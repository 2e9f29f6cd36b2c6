/*
 * Resets the sub-race dialog's selection, selected list and adapter highlight, and does nothing
 * when no dialog exists.
 */
package com.netease.kol.fragment.submitwork

/**
 * 赛道多选——清除
 */
internal class SubRaceClearAction(private val fragment: WorkAddV2Fragment) : () -> Unit {

    override fun invoke() {
        fragment.subRaceDialog?.run {
            clearSelection()
            selectedList.clear()
            adapter?.selectedPosition = -1
        }
    }
}
