/*
 * Handles a pick in the comprehensive-sort dialog. It records the picked index on the wrapper,
 * publishes it through stateLiveData, redraws the bar as non-empty, closes the dialog and then
 * logs the choice.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.BaseRowStateFilterBean
import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kolcommon.usage.KolUsage

class MessFilterSelectCallback(private val wrapper: HomeFilterBarWrapper, private val position: Int) :
    (BaseRowStateFilterBean, Int) -> Unit {

    override fun invoke(itemBean: BaseRowStateFilterBean, pos: Int) {
        wrapper.selectedIndex = pos
        if (pos == 0) {
            // allSelected is only ever set to true here, so picking a later row leaves an earlier
            // true in place.
            wrapper.allSelected = true
        }
        wrapper.stateLiveData.value = pos
        // isEmpty is always false for this bar, whatever row was picked.
        wrapper.refreshBar(position, false)
        wrapper.messFilterDialog?.dismissAllowingStateLoss()

        // getSortName is called only after the state above is updated, and its result becomes the
        // logged region.
        when (wrapper.messFilterType) {
            is MessFilterHome ->
                KolUsage.trackButtonClickForAction(
                    usage_desc = "点击【综合】具体筛选项",
                    button_id = "comprehensive_screening_specific",
                    page_name = "activity_comprehensive_screening",
                    behavior = "select_type",
                    region = wrapper.getSortName(wrapper)
                )
            is MessFilterPaper ->
                KolUsage.trackButtonClickForAction(
                    usage_desc = "点击【综合】具体筛选项",
                    button_id = "comprehensive_screening_specific",
                    page_name = "business_creation_comprehensive_screening",
                    behavior = "select_type",
                    region = wrapper.getSortName(wrapper)
                )
        }
    }
}
