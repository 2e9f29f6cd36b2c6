/*
 * After a successful join, this closes the invite dialog if there is one and shows a success
 * toast. The numeric result is not used.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kol.App
import com.netease.kol.R
import com.netease.kolcommon.ext.showToast

object JoinGroupSuccessCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
        GroupInviteHelper.dialog?.dismiss()
        val msg = App.appContext.getString(R.string.str_group_token_success)
        showToast(msg)
    }
}
