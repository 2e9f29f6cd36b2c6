/*
 * Records a tapped platform as the filter dialog's selection and marks it in the list.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.ContributePlatform

internal class PlatformFilterItemSelectListener(private val dialog: PlatformFilterDialog) :
    (ContributePlatform) -> Unit {
    override fun invoke(platform: ContributePlatform) {
        dialog.selectedPlatform = platform
        // A null partnerCode is stored as an empty string. If the adapter is null, both adapter
        // steps are skipped. Otherwise the whole list is redrawn.
        dialog.adapter?.selectedCode = platform.partnerCode ?: ""
        dialog.adapter?.notifyDataSetChanged()
    }
}
