package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.ExcellentWorkItemBean

/**
 * 优质作品点击事件: hands the bound work to the adapter's onItemClick.
 */
class GoodWorkItemClick(private val adapter: GoodWorkHorizontalAdapter, private val item: ExcellentWorkItemBean) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        adapter.onItemClick?.invoke(item)
    }

}
