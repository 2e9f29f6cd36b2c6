/*
 * Handles the priority button in the platform or game filter dialog. When SettingsStore reports a
 * login, it posts the position to countLiveData, closes the filter dialog and logs the click;
 * otherwise it only calls ActionLogger.trackOtherPage().
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore

class PriorityUsageAction(private val wrapper: HomeFilterBarWrapper, private val position: Int) : () -> Unit {

    override fun invoke() {
        if (SettingsStore.isLoggedIn()) {
            wrapper.countLiveData.value = position
            wrapper.filterDialog?.dismissAllowingStateLoss()
            // Position 3 still sets countLiveData and dismisses the dialog, but logs nothing.
            when (position) {
                // Position 1 always logs the activity page name, even when messFilterType is
                // MessFilterPaper.
                1 -> KolUsage.trackButtonClick(elementContent = "点击【认证平台】按钮", elementId = "platform_authentication", screenName = "activity_platform_screening", null)
                2 -> {
                    val pageName = when (wrapper.messFilterType) {
                        is MessFilterHome -> "activity_game_screening"
                        is MessFilterPaper -> "business_creation_game_screening"
                    }
                    KolUsage.trackButtonClick(elementContent = "点击【优先推荐】按钮", elementId = "priority_recommendation", screenName = pageName, null)
                }
            }
        } else {
            ActionLogger.trackOtherPage()
        }
    }
}
