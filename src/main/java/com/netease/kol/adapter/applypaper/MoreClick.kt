/*
 * When onMoreClick is null, a click does nothing.
 */
package com.netease.kol.adapter.applypaper

import android.view.View

/**
 * 查看更多点击事件: calls the adapter's onMoreClick.
 */
class MoreClick(private val adapter: GoodWorkHorizontalAdapter) : Function1<View, Unit> {

    override fun invoke(it: View) {
        adapter.onMoreClick?.invoke()
    }

}
