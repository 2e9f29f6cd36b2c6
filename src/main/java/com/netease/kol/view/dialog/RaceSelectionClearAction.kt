/*
 * Resets the race dialog's selection: calls clearSelection, empties selectedList and sets the
 * adapter's selected position to -1.
 */
package com.netease.kol.view.dialog


internal class RaceSelectionClearAction(
    private val dialog: AsyncThirdWorksDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.raceDialog?.apply {
            clearSelection()
            selectedList.clear()
            adapter?.selectedPosition = -1
        }
    }
}
