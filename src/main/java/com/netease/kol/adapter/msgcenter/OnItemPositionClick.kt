package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.ntunisdk.ngplugin.common.BaseViewHolder

class OnItemPositionClick(private val owner: MsgCreateHelperAdapter, private val holder: BaseViewHolder) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Stored before onItemClick, which takes no arguments of its own.
        owner.headerCount = holder.adapterPosition
        owner.onItemClick?.invoke()
    }
}
