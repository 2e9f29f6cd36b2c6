package com.netease.kolcommon.ext

import com.blankj.utilcode.util.ActivityUtils
import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.LoadingDialog

// Named form of fetchNetRequest: runs net, shows a loading dialog on the top activity while it runs when asked, leaves error toasts to fail.
suspend fun <T> fetchNetRequest(
    isShowLoading: Boolean,
    net: suspend () -> APIResponse<T>,
    success: (T & Any) -> Unit,
    fail: (NetFailResponse) -> Unit
) {
    val loading = if (isShowLoading) ActivityUtils.getTopActivity()?.let { LoadingDialog(it) } else null
    loading?.show()
    try {
        fetchNetRequest(net, { success(it!!) }, fail, true)
    } finally {
        loading?.dismiss()
    }
}
