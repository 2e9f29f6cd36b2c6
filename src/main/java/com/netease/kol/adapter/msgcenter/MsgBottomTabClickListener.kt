/*
 * Forwards a bottom tab tap to the adapter's view model by posting the tapped view with its
 * MsgCenterTabBean to tabClick.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.MsgCenterTabBean

class MsgBottomTabClickListener(private val adapter: MsgBottomTabAdapter, private val dataBean: MsgCenterTabBean) : (View)->Unit {
    override fun invoke(v: View) {
        adapter.viewModel.tabClick.postValue(Pair(v, dataBean))
    }
}
