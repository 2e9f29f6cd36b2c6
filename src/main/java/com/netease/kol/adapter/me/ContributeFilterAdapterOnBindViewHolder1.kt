/*
 * Reports the tapped item's partnerCode to onItemSelected, or an empty string when the code is
 * null.
 */
package com.netease.kol.adapter.me

import android.view.View

internal class ContributeFilterAdapterOnBindViewHolder1(
    private val adapter: ContributeFilterAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemSelected?.invoke(adapter.items[position].partnerCode ?: "")
    }
}
