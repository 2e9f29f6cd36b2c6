/*
 * Records the item's mcnId as the owner's selectedId and only then fires the tab callback, so the
 * selection is already set when it runs.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean

class OnMcnClick(private val owner: MsgHelperAdapter, private val item: MsgCenterInteractiveItemBean): (View) -> Unit {
    override fun invoke(view: View) {
        owner.selectedId = item.mcnId
        owner.onTabClick?.invoke()
    }
}
