package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.fragment.applypaper.LotteryFragment
import com.netease.kolcommon.policy.ShuYiLog

// Share-sheet callback of a lottery share task: records the share as task progress and logs the share.
class ShareActionListener(
    val kind: Int,
    private val fragment: LotteryFragment,
    private val taskId: Long,
) : PhotoSheetDialog.Callback2 {
    override fun onAction2() {
        fragment.submitTaskRecord(taskId.toString())
        ShuYiLog.logUserShareActEvent(taskId, null)
    }
}
