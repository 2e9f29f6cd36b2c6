/*
 * Opens a multi-select platform dialog from the apply screen, or shows a toast when the user has
 * no authorized platforms. Confirming the dialog hands the selection to PlatformConfirmAction,
 * which rewrites the activity's platform state.
 */
package com.netease.kol.activity.trade

import com.netease.kol.R
import com.netease.kol.view.dialog.MultiplePlatformSelectDialog
import com.netease.kolcommon.ext.showToast

class OpenPlatformSelectAction(
    private val activity: TradeOrderApplyActivity,
) : () -> Unit {
    override fun invoke() {
        val authorizedPlatforms = activity.getAuthorizedPlatforms()
        if (authorizedPlatforms.isEmpty()) {
            showToast(activity.getString(R.string.str_trade_apply_go_platform_auth))
        } else {
            MultiplePlatformSelectDialog.newInstance(
                activity.getString(R.string.str_trade_apply_platform_list),
                activity.getString(R.string.sure),
                null,
                activity.authPlatforms,
                authorizedPlatforms
            ).apply {
                // Qualified so that, inside apply, the dialog fragment's own activity property is
                // not picked instead of the apply screen.
                onConfirm = PlatformConfirmAction(this@OpenPlatformSelectAction.activity)
            }
                .show(activity.supportFragmentManager, "MultiplePlatformSelectDialog")
        }
    }
}
