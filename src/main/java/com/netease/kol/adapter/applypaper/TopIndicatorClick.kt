/*
 * Tab click handler that reports its position to onItemSelected, then has the adapter select that
 * same position.
 */
package com.netease.kol.adapter.applypaper

import android.view.View

/**
 * 顶部Tab点击事件
 */
class TopIndicatorClick(private val adapter: TopIndicatorAdapter, private val position: Int) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        adapter.onItemSelected.invoke(position)
        adapter.selectPosition(position)
    }

}
