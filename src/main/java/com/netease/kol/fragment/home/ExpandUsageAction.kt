/*
 * Logs an analytics click for the "expand all" button of the platform (position 1) or game
 * (position 2) filter. The page name depends on whether messFilterType is MessFilterHome or
 * MessFilterPaper, and no wrapper state changes.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kolcommon.usage.KolUsage

class ExpandUsageAction(private val position: Int, private val wrapper: HomeFilterBarWrapper) : () -> Unit {
    override fun invoke() {
        // Position 3 and any other value log nothing.
        when (position) {
            1 -> {
                val pageName = when (wrapper.messFilterType) {
                    is MessFilterHome -> "activity_platform_screening"
                    is MessFilterPaper -> "business_creation_platform_screening"
                }
                KolUsage.trackButtonClick(elementContent = "点击【展开全部】按钮", elementId = "expand_all", screenName = pageName, null)
            }
            2 -> {
                val pageName = when (wrapper.messFilterType) {
                    is MessFilterHome -> "activity_game_screening"
                    is MessFilterPaper -> "business_creation_game_screening"
                }
                KolUsage.trackButtonClick(elementContent = "点击【展开全部】按钮", elementId = "expand_all", screenName = pageName, null)
            }
        }
    }
}
