/*
 * Row click handler that sends the userId of the item at the bound position to the adapter's
 * optional onItemClick.
 */
package com.netease.kol.adapter.applypaper

import android.view.View

class EventUserListAdapterOnBindViewHolder1(
    private val adapter: EventUserListAdapter,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onItemClick?.invoke(adapter.items[position].userId!!)
    }

}
