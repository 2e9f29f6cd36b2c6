/*
 * After a successful update, stores the new URL in the view model's text value and shows a
 * localized success toast.
 */
package com.netease.kol.viewmodel

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.DimensionUtils

class ChangeBackgroundSuccess(private val viewModel: MineViewModel, private val url: String) {
    operator fun invoke(result: Int) {
        // The stored URL is the one given at construction, not one read from the server's result.
        viewModel.text.value = url
        SourceBuffers.showToast(DimensionUtils.getString(
            R.string.update_success))
    }
}
