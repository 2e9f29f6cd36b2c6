/*
 * Row click handler for EventWorkListAdapter that only lets eligible items through.
 */
package com.netease.kol.adapter.applypaper

import android.view.View
import com.netease.kolcommon.ext.showToast
import com.netease.kol.ext.getString

class EventWorkListAdapterOnBindViewHolder1(
    private val adapter: EventWorkListAdapter,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only the string "1" counts as eligible and passes the item id to the optional
        // onItemClick. Any other value, including null, shows the ineligible toast instead.
        if ("1" == adapter.items[position].collectCategory) {
            adapter.onItemClick?.invoke(adapter.items[position].id!!)
        } else {
            showToast(it.getString(com.netease.kol.R.string.ineligible_to_join_event_tips))
        }
    }

}
