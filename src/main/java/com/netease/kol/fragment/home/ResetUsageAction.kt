/*
 * Handles the reset button of a filter dialog. It clears the dialog's selection, marks the wrapper
 * so ConfirmSelectionAction will also empty selectedList and the adapter position, and logs the
 * click for position 1, 2 or 3.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kolcommon.usage.KolUsage

class ResetUsageAction(private val position: Int, private val wrapper: HomeFilterBarWrapper) : () -> Unit {

    override fun invoke() {
        // 标记已重置，确认时会清空弹窗中的选择状态
        wrapper.isDialogOpen = true
        wrapper.filterDialog?.clearSelection()

        when (position) {
            1 -> {
                val pageName = when (wrapper.messFilterType) {
                    is MessFilterHome -> "activity_platform_screening"
                    is MessFilterPaper -> "business_creation_platform_screening"
                }
                KolUsage.trackButtonClick(elementContent = "点击【重置】按钮", elementId = "reset", screenName = pageName, other = null)
            }
            2 -> {
                val pageName = when (wrapper.messFilterType) {
                    is MessFilterHome -> "activity_game_screening"
                    is MessFilterPaper -> "business_creation_game_screening"
                }
                KolUsage.trackButtonClick(elementContent = "点击【重置】按钮", elementId = "reset", screenName = pageName, other = null)
            }
            3 -> KolUsage.trackButtonClick(elementContent = "点击【重置】按钮", elementId = "reset", screenName = "business_creation_content_screening", other = null)
        }
    }
}
