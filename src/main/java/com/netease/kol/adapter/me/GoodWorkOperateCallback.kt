/*
 * Redraws the captured row, then forwards the given position and id to onWorkOperate.
 */
package com.netease.kol.adapter.me

class GoodWorkOperateCallback(private val adapter: MyContributeAdapter, val position: Int) :
    (Int, Long) -> Unit {
    override fun invoke(posi: Int, id: Long) {
        adapter.notifyItemChanged(position)
        adapter.onWorkOperate(posi, id)
    }
}
