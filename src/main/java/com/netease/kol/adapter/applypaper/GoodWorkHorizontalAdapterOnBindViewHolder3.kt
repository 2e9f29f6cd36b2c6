/*
 * Click handler for the more target that calls the adapter's optional onMoreClick.
 */
package com.netease.kol.adapter.applypaper

import android.view.View

class GoodWorkHorizontalAdapterOnBindViewHolder3(
    private val adapter: GoodWorkHorizontalAdapter
): (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onMoreClick?.invoke()
    }

}
