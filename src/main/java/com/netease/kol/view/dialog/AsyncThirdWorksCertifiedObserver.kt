/*
 * Stores the received platform certification on the dialog. Authorize status 2 shows the work list
 * and loads works, and it queries sub-races only when the task has an activity id. Any other
 * status calls updateViewState(false).
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.PlatformCertified

class AsyncThirdWorksCertifiedObserver(
    private val dialog: AsyncThirdWorksDialog
) : Function1<PlatformCertified, Unit> {

    override fun invoke(value: PlatformCertified) {
        dialog.certifiedInfo = value
        if (2 == value.authorizeStatus) {
            dialog.showWorkList()
            dialog.loadWorks()
            if (dialog.taskDetail?.activityId != null) {
                dialog.viewModel.querySubRaceList(dialog.subRaceRequest)
            }
        } else {
            dialog.updateViewState(false)
        }
    }
}
