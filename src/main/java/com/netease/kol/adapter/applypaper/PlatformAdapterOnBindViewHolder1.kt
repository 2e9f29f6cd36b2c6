/*
 * Click handler that reports the task status and position to onItemClick, then stores pos as
 * selectedPosition and rebinds all rows.
 */
package com.netease.kol.adapter.applypaper

import android.view.View

class PlatformAdapterOnBindViewHolder1(
    private val adapter: PlatformAdapter,
    private val taskStatus: Int,
    private val pos: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onItemClick.invoke(taskStatus, pos)
        adapter.selectedPosition = pos
        adapter.notifyDataSetChanged()
    }

}
