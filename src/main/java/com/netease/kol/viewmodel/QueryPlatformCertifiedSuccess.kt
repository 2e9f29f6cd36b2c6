/*
 * Success handler that first passes isCertified to the optional callback, skipped when null, and
 * then stores the whole PlatformCertified on the view model.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PlatformCertified

class QueryPlatformCertifiedSuccess(
    private val callback: ((Boolean) -> Unit)?, private val viewModel: MineViewModel
) : (PlatformCertified) -> Unit {
    override fun invoke(it: PlatformCertified) {
        callback?.invoke(it.isCertified)
        viewModel.platformCertified.value = it
    }
}
