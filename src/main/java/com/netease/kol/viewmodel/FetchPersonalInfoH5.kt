/*
 * Fetches the personal info H5 address and hands it to a callback.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.ext.fetchNetRequest

/**
 * MineViewModel 获取基础信息地址
 */
suspend fun MineViewModel.fetchPersonalInfoH5(): APIResponse<String> {
    return api.getH5Url()
}

/**
 * MineViewModel 获取基础信息地址
 */
suspend fun MineViewModel.loadPersonalInfoH5(callback: (String) -> Unit) {
    // Success passes the URL string to callback via onPersonalInfoH5Loaded; failure goes to
    // onPersonalInfoH5Failed, whose body is empty.
    fetchNetRequest({ fetchPersonalInfoH5() }, { onPersonalInfoH5Loaded(callback,it) }, { onPersonalInfoH5Failed(it) }, false)
}
