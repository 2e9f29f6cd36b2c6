/*
 * Applies a confirmed platform selection: replaces authPlatforms with it, rebuilds the platform
 * labels, and re-checks the submit button.
 */
package com.netease.kol.activity.trade

import com.netease.kol.R
import com.netease.kol.vo.CommonLabelBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class PlatformConfirmAction(
    private val activity: TradeOrderApplyActivity,
) : (List<UserThirdAuthPlatformInfo>) -> Unit {
    override fun invoke(it: List<UserThirdAuthPlatformInfo>) {
        activity.authPlatforms.clear()
        activity.authPlatforms.addAll(it)
        val list = mutableListOf<CommonLabelBean>()
        it.forEach {
            // Entries lacking a code or name stay in authPlatforms but get no label.
            if (!it.partnerCode.isNullOrEmpty() && !it.partnerName.isNullOrEmpty()) {
                val bean = CommonLabelBean(it.partnerCode, it.partnerName)
                list.add(bean)
            }
        }
        // The add-platform label is always appended last, so even an empty selection leaves one
        // item.
        list.add(
            CommonLabelBean(
                value = activity.getString(R.string.add_platform)
            )
        )
        activity.platformAdapter?.setItems(list)
        activity.enableSubmitButton()
    }
}
