/*
 * Opens the appeal text-input dialog for one work once the user confirms in the appeal prompt.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment

internal class AppealDialogClick(
    private val fragment: WorkShowV2Fragment,
    private val workData: QueryGoodWorkReponseList.GoodWork
) : Function0<Unit> {
    override fun invoke() {
        showAppealDialog()
    }

    private fun showAppealDialog() {
        val dialogFragment = AppealInputDialogFragment().apply {
            // Each dialog gets its own AppealSubmitCallback bound to this work, so the submitted
            // text goes to the right work id.
            onInputChangedListener = AppealSubmitCallback(fragment, workData)
        }
        // Attached to the child fragment manager, so the dialog's lifecycle follows the hosting
        // fragment.
        dialogFragment.show(fragment.childFragmentManager, "TaskReviewAppealDialog")
    }
}
