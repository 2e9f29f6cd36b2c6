package com.netease.ntunisdk.ngplugin.common

import android.widget.RadioGroup
import com.netease.kol.activity.trade.TradeOrderApplyActivity

// Re-checks the apply form's submit state whenever another type is checked.
class TypeCheckedListener(val activity: TradeOrderApplyActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.updateSubmitState()
    }

}
