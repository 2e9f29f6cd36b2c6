package com.netease.kol.view.dialog

import com.netease.ntunisdk.ngplugin.common.ActionFunction

internal class RaceSelectionClearAction(
    private val dialog: AsyncThirdWorksDialog
) : ActionFunction {
    override fun invoke() {
        dialog.raceDialog?.apply {
            clearSelection()
            selectedList.clear()
            // -1 leaves no adapter row marked current after the clear.
            adapter?.curIndex = -1
        }
    }
}
