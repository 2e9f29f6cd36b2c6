/*
 * Click handler for the add entry that forwards to the adapter listener's onAddClick.
 */
package com.netease.kol.adapter.applypaper

import android.view.View

class PlatformLabelAdapterOnBindViewHolder1(
    private val adapter: PlatformLabelAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.listener.onAddClick()
    }

}
