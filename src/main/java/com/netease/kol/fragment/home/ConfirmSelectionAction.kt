/*
 * Applies a filter dialog's choices when its confirm button is pressed. A reset marked earlier by
 * ResetUsageAction through isDialogOpen is consumed first. Then, for position 1 (platforms), 2
 * (games) or 3 (contents), the dialog's selection is logged and copied into the wrapper's matching
 * list, a per-position LiveData is set to 1, and refreshBar is told whether that list is now
 * empty.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.GameConfig
import com.netease.kol.vo.LocalIconStateFilterBean
import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kol.vo.PlatConfig
import com.netease.kolcommon.usage.KolUsage

class ConfirmSelectionAction(private val wrapper: HomeFilterBarWrapper, private val position: Int) : () -> Unit {

    override fun invoke() {
        // 重置后确认：清空弹窗中的已选项和选中位置
        if (wrapper.isDialogOpen) {
            wrapper.isDialogOpen = false
            wrapper.filterDialog?.apply {
                selectedList.clear()
                this.adapter?.selectedPosition = -1
            }
        }
        // Stays false for a position outside 1..3, so refreshBar then receives false.
        var isEmpty = false
        when (position) {
            1 -> {
                val list = wrapper.filterDialog?.selectedList
                val sb = StringBuilder()
                // Builds the region value with each name followed by ';', so two platforms A and B
                // give "A;B;"; items of another type are left out.
                list?.forEach {
                    if (it is PlatConfig) sb.append(it.partnerName).append(";")
                }
                // This when is an expression, so it must cover every subtype of messFilterType; a
                // new subtype needs a branch here and in the other actions.
                val pageName = when (wrapper.messFilterType) {
                    is MessFilterHome -> "activity_platform_screening"
                    is MessFilterPaper -> "business_creation_platform_screening"
                }
                KolUsage.trackButtonClickForAction(usage_desc = "点击【确定】按钮", button_id = "confirm", page_name = pageName, behavior = "platform", region = sb.toString())
                wrapper.selectedPlatforms.clear()
                // The full list is copied, including items left out of the log string; the !!
                // throws if filterDialog is null.
                wrapper.selectedPlatforms.addAll(wrapper.filterDialog?.selectedList!!)
                wrapper.refreshLiveData.value = 1
                isEmpty = wrapper.selectedPlatforms.isEmpty()
            }
            2 -> {
                val list = wrapper.filterDialog?.selectedList
                val sb = StringBuilder()
                list?.forEach {
                    if (it is GameConfig) sb.append(it.gameName).append(";")
                }
                val pageName = when (wrapper.messFilterType) {
                    is MessFilterHome -> "activity_game_screening"
                    is MessFilterPaper -> "business_creation_game_screening"
                }
                KolUsage.trackButtonClickForAction(usage_desc = "点击【确定】按钮", button_id = "confirm", page_name = pageName, behavior = "game_id", region = sb.toString())

                wrapper.selectedGames.clear()
                wrapper.selectedGames.addAll(wrapper.filterDialog?.selectedList!!)
                wrapper.changeLiveData.value = 1
                isEmpty = wrapper.selectedGames.isEmpty()
            }
            3 -> {
                val list = wrapper.filterDialog?.selectedList
                val sb = StringBuilder()
                list?.forEach {
                    if (it is LocalIconStateFilterBean) sb.append(it.title).append(";")
                }
                // Content filtering logs the same page name whatever messFilterType is.
                KolUsage.trackButtonClickForAction(usage_desc = "点击【确定】按钮", button_id = "confirm", page_name = "business_creation_content_screening", behavior = "content_type", region = sb.toString())

                wrapper.selectedContents.clear()
                wrapper.selectedContents.addAll(wrapper.filterDialog?.selectedList!!)
                wrapper.resetLiveData.value = 1
                isEmpty = wrapper.selectedContents.isEmpty()
            }
        }
        wrapper.refreshBar(position, isEmpty)
    }
}
