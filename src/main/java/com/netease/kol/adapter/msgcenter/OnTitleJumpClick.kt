/*
 * On title click, passes the item's jump target to the owner's link callback, using an empty
 * string when the target is null.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean

class OnTitleJumpClick(private val owner: MsgHelperAdapter, private val item: MsgCenterInteractiveItemBean): (View) -> Unit {
    override fun invoke(view: View) {
        owner.onLinkClick?.invoke(item.jumpTo ?: "")
    }
}
