/*
 * Handles a tap on a label's delete control. It passes the item count minus one and the label id
 * (0 when null) to onDeleteClick, then removes the row.
 */
package com.netease.kol.adapter.me

import android.view.View

internal class AlreadyAddLabelAdapterOnBindViewHolder1(
    private val adapter: AlreadyAddLabelAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onDeleteClick(
            adapter.items.size - 1,
            adapter.items[position].id ?: 0
        )
        adapter.removeItem(position, adapter.items[position])
    }
}
