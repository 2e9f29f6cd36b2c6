/*
 * Removes a deleted link from linkList, shows the add-link button again because a slot is now
 * free, and re-checks submit state.
 */
package com.netease.kol.activity.trade

import androidx.core.view.isVisible
import com.netease.kol.vo.CommonInputLinkBean
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class RemoveLinkHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<CommonInputLinkBean, Unit> {
    override fun invoke(it: CommonInputLinkBean) {
        activity.binding.llAddLink.isVisible = true
        activity.linkList.remove(it)
        activity.updateSubmitState()
    }
}
