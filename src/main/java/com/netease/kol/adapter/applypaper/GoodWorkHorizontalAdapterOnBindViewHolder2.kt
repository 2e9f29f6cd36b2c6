/*
 * Click handler that hands the ExcellentWorkItemBean captured at bind time to the adapter's
 * optional onItemClick, and does nothing when it is unset.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kol.vo.ExcellentWorkItemBean

class GoodWorkHorizontalAdapterOnBindViewHolder2(
    private val adapter: GoodWorkHorizontalAdapter,
    private val bean: ExcellentWorkItemBean,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onItemClick?.invoke(bean)
    }

}
