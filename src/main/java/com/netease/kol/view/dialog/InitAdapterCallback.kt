/*
 * Flags the request as paging before loading works, so an empty result skips the empty-state
 * handling.
 */
package com.netease.kol.view.dialog

import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class InitAdapterCallback(
    private val dialog: AsyncThirdWorksDialog
) : GoodWorkCallback<Any?, Unit> {
    override fun invoke(it: Any?) {
        dialog.isLoadingMore = true
        dialog.loadWorks()
    }
}
