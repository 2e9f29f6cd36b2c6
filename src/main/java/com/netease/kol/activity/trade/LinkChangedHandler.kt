/*
 * Re-checks the activity's submit state on each link edit; the edited entry itself is not read.
 */
package com.netease.kol.activity.trade

import com.netease.kol.vo.CommonInputLinkBean
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class LinkChangedHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<CommonInputLinkBean, Unit> {
    override fun invoke(it: CommonInputLinkBean) {
        activity.updateSubmitState()
    }
}
