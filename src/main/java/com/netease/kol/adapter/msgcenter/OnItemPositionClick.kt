/*
 * Stores the holder's current adapter position in the owner's headerCount before firing the item
 * callback, so the value is in place when the callback runs.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.adapter.commonAdapter.BaseVH

class OnItemPositionClick(private val owner: MsgHelperAdapter, private val holder: BaseVH) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.headerCount = holder.adapterPosition
        owner.onItemClick?.invoke()
    }
}
