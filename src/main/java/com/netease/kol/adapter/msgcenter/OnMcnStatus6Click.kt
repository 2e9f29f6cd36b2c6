/*
 * Fires the owner's retry callback only when the item's mcnBtnStatus equals 6; with any other
 * status, the click does nothing.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean

class OnMcnStatus6Click(private val item: MsgCenterInteractiveItemBean, private val owner: MsgHelperAdapter): (View) -> Unit {
    override fun invoke(view: View) {
        if (item.mcnBtnStatus == 6) {
            owner.onRetryClick?.invoke()
        }
    }
}
