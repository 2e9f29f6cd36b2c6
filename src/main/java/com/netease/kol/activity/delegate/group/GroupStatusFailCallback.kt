/*
 * Reports a failed group-status check as a toast.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kol.App
import com.netease.kol.R
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.showToast

object GroupStatusFailCallback : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {
        // 群组不存在
        if (580001L == it.errorCode || 580002L == it.errorCode) {
            val msg = App.appContext.getString(R.string.str_group_absent_tip)
            showToast(msg)
        } else {
            // For any other error it shows the server's message, or a generic failure string when
            // errorMsg is null.
            showToast(it.errorMsg ?: App.appContext.getString(R.string.sorry_edit_fail))
        }
    }
}
