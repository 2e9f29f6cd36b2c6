/*
 * Callback for an added file: shows the add-file area and re-evaluates the submit button, ignoring
 * the file itself.
 */
package com.netease.kol.activity.trade

import android.view.View
import com.netease.kol.vo.CommonFileBean

class FileAddedAction(
    private val activity: TradeOrderApplyActivity,
) : (CommonFileBean) -> Unit {
    override fun invoke(it: CommonFileBean) {
        activity.binding.flAddFile.visibility = View.VISIBLE
        activity.enableSubmitButton()
    }
}
