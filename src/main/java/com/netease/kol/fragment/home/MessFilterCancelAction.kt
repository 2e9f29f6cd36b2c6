/*
 * Only logs an analytics event when the comprehensive-sort dialog is cancelled. It uses the same
 * button id and behavior as a selection, a fixed cancel region, and a page name chosen by
 * messFilterType; no wrapper state changes.
 */
package com.netease.kol.fragment.home

import com.netease.kol.vo.MessFilterHome
import com.netease.kol.vo.MessFilterPaper
import com.netease.kolcommon.usage.KolUsage

class MessFilterCancelAction(private val wrapper: HomeFilterBarWrapper) : () -> Unit {

    override fun invoke() {
        val pageName = when (wrapper.messFilterType) {
            is MessFilterHome -> "activity_comprehensive_screening"
            is MessFilterPaper -> "business_creation_comprehensive_screening"
        }
        KolUsage.trackButtonClickForAction(
            usage_desc = "点击【综合】具体筛选项",
            button_id = "comprehensive_screening_specific",
            page_name = pageName,
            behavior = "select_type",
            region = "取消"
        )
    }
}
