/*
 * Decides what to show once a work's appeal info arrives. Three checks in order can each end the
 * flow with a toast: already appealed, deadline passed, or no appeals left. Only if all pass does
 * it show a confirm dialog, whose confirm button opens the appeal input through AppealDialogClick.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.R
import com.netease.kol.vo.AppealInfoVO
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3

internal class AppealInfoCallback(
    private val workData: QueryGoodWorkReponseList.GoodWork,
    private val fragment: WorkShowV2Fragment
) : (AppealInfoVO) -> Unit {
    override fun invoke(appealInfo: AppealInfoVO) {
        // The info arrives by callback and the fragment may be detached by then; getString and
        // requireContext would fail without this guard.
        if (!fragment.isAdded) return
        if (workData.appealStatus == 1) {
            SourceBuffers.showToast(fragment.getString(R.string.task_review_appealed))
            return
        }
        // A null limit becomes 0, so any current time is past it: a work with no deadline gets the
        // deadline-passed toast.
        if (System.currentTimeMillis() > (appealInfo.appealLimitTime ?: 0L)) {
            SourceBuffers.showToast(fragment.getString(R.string.task_review_submit_appeal_deadline_pass))
            return
        }
        // Only an exact 0 blocks; a null count lets the flow continue.
        if (appealInfo.appealRemainCount != null && appealInfo.appealRemainCount == 0) {
            SourceBuffers.showToast(fragment.getString(R.string.task_review_submit_appeal_max_limit))
            return
        }
        // Skips the dialog when the host activity is closing, since a dialog cannot be shown on
        // it.
        if (fragment.activity?.isFinishing == true) return
        
        // The content text is filled with the remaining count (possibly null) and the deadline
        // formatted as a date, with 0 used when the deadline is null.
        ConfirmDialog3(
            fragment.requireContext(),
            fragment.getString(R.string.task_review_appeal_title),
            fragment.getString(R.string.task_review_appeal_content, appealInfo.appealRemainCount, SourceBuffers.formatChineseDate(appealInfo.appealLimitTime ?: 0L)),
            fragment.getString(R.string.common_cancel),
            fragment.getString(R.string.task_review_appeal_btn_text),
            null,
            AppealDialogClick(fragment, workData)
        ).show()
    }
}
