/*
 * Forwards the contribute dialog's two choices to the fragment's third-party works dialog for the
 * stored platform info: the work-list choice passes false and the upload choice passes true.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.fragment.submitwork.WorkShowV2Fragment
import com.netease.kol.view.dialog.DyContributeDialog
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class ContributeDialogListener(
    private val fragment: WorkShowV2Fragment,
    private val info: UserThirdAuthPlatformInfo
) : DyContributeDialog.ContributeListener {
    override fun onWorkListSelected(dialog: DyContributeDialog) {
        fragment.showAsyncThirdWorksDialog(info, false)
    }

    override fun onUploadSelected(dialog: DyContributeDialog) {
        fragment.showAsyncThirdWorksDialog(info, true)
    }
}
