/*
 * Handles a tap on a platform button. When the index differs from platformIndex, it stores the
 * index, refreshes the platform status and reward label, and rebuilds the tabs. A click event is
 * tracked in every case.
 */
package com.netease.kol.activity.applypaper

import com.netease.kolcommon.usage.KolUsage
import kotlin.Function2

class PlatformSelectedCallback(private val eventDetailActivity: EventDetailActivity) : Function2<Int, Int, Unit> {
    override fun invoke(recordId: Int, index: Int) {
        // Repeat taps on the already selected platform skip the reload but are still logged.
        if (eventDetailActivity.platformIndex != index) {
            eventDetailActivity.platformIndex = index
            eventDetailActivity.updatePlatformStatus(recordId)
            eventDetailActivity.initRewardLabel()
            // The tabs show the top-N section only when this platform's topNShowed equals 1.
            val topNShowed = eventDetailActivity.taskDetail?.appPlatformDetailList?.get(index)?.topNShowed
            eventDetailActivity.initTab(topNShowed == 1)
        }
        // A missing partner name is sent as the text "null".
        KolUsage.trackButtonClick(
            "点击不同平台的按钮",
            "activity_detail_different_platform",
            "activity_detail",
            mapOf(
                "activity_id" to eventDetailActivity.activityId.toString(),
                "platform" to (eventDetailActivity.taskDetail?.appPlatformDetailList?.get(index)?.partnerName ?: "null")
            )
        )
    }
}
